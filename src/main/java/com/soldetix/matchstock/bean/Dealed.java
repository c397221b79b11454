/*
 * Plain record of one filled trade, with field names that match the JSON keys. It only stores what
 * the server sends and does no parsing or arithmetic.
 */
package com.soldetix.matchstock.bean;

/**
 * 一条成交记录,DealedList.dealeds。
 */
public class Dealed {
    /**
     * 成交动作:1 买入 -1 卖出 0 其他
     */
    private int business_action;
    /**
     * 委托方向:买入/卖出
     */
    private String entrust_direction;
    /**
     * 股票代码
     */
    private String stock_code;
    /**
     * 股票名称
     */
    private String stock_name;
    /**
     * 成交数量
     */
    private int business_amount;
    /**
     * 成交金额
     */
    private double business_balance;
    /**
     * 成交价格
     */
    private double business_price;
    /**
     * 成交日期
     */
    private String business_date;

    /**
     * Holds 0 when the JSON lacks the key, which reads as the other action rather than buy or
     * sell.
     */
    public int getBusiness_action() {
        return business_action;
    }

    public void setBusiness_action(int business_action) {
        this.business_action = business_action;
    }

    /**
     * Text for display next to the numeric business_action. The two are stored separately, and
     * nothing here checks that they agree.
     */
    public String getEntrust_direction() {
        return entrust_direction;
    }

    public void setEntrust_direction(String entrust_direction) {
        this.entrust_direction = entrust_direction;
    }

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

    public int getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(int business_amount) {
        this.business_amount = business_amount;
    }

    /**
     * The total comes from the server and is not worked out from price times amount here, so
     * nothing ties it to the product of the two.
     */
    public double getBusiness_balance() {
        return business_balance;
    }

    public void setBusiness_balance(double business_balance) {
        this.business_balance = business_balance;
    }

    public double getBusiness_price() {
        return business_price;
    }

    public void setBusiness_price(double business_price) {
        this.business_price = business_price;
    }

    /**
     * The date stays the string the server sent, with no parsing or format check.
     */
    public String getBusiness_date() {
        return business_date;
    }

    public void setBusiness_date(String business_date) {
        this.business_date = business_date;
    }
}
