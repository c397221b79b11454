/*
 * Holds the share counts for one stock code: enable_amount is the available quantity and
 * current_amount is the total currently held. Each member is a plain getter or setter over these
 * three ints.
 */
package com.soldetix.matchstock.bean;

public class StockAccount extends BaseBean{
    /**
     * 股票代码
     */
    private int stock_code;
    /**
     * 可用数量
     */
    private int enable_amount;
    /**
     * 目前数量
     */
    private int current_amount;

    public int getStock_code() {
        return stock_code;
    }

    public void setStock_code(int stock_code) {
        this.stock_code = stock_code;
    }

    public int getEnable_amount() {
        return enable_amount;
    }

    public void setEnable_amount(int enable_amount) {
        this.enable_amount = enable_amount;
    }

    public int getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(int current_amount) {
        this.current_amount = current_amount;
    }
}
