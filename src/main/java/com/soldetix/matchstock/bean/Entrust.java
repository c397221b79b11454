/*
 * Describes one order and its fill as returned by an order query, with the fee split into parts
 * and a checked flag for list selection. Several getters turn stored values into display text.
 * getStock_code and getStock_name show "--" for an empty string, and the fill price, quantity and
 * fee also show "--" whenever stock_name is empty, while getBusiness_balance always formats.
 * getBusiness_action recomputes business_action from entrust_direction on each call, and
 * getEntrust_status turns a one-character status code into a Chinese label. The strings these
 * getters test must be non-null, because the getters call equals or switch on them.
 */
package com.soldetix.matchstock.bean;

/**
 * 委托查询
 */
public class Entrust {

    /**
     * 委托编号
     */
    private int entrust_id;
    /**
     * 状态
     */
    private int status;
    /**
     * 股票编号
     */
    private String stock_code;
    /**
     * 股票名称
     */
    private String stock_name;
    /**
     * 委托方向:买入/卖出
     */
    private String entrust_direction;
    /**
     * 委托动作:1 买入 -1 卖出
     */
    private int business_action;
    /**
     * 委托价格
     */
    private double entrust_price;
    /**
     * 委托数量
     */
    private int entrust_amount;
    /**
     * 剩余数量
     */
    private int entrust_balance;
    /**
     * 委托费用
     */
    private double entrust_fare;
    /**
     * 佣金
     */
    private double yj_fare;
    /**
     * 过户费
     */
    private double gh_fare;
    /**
     * 印花税
     */
    private double yh_fare;
    /**
     * 交易费用
     */
    private double jy_fare;
    /**
     * 委托日期
     */
    private String entrust_date;
    /**
     * 委托时间
     */
    private String entrust_time;
    /**
     * 成交日期
     */
    private String business_date;
    /**
     * 成交时间
     */
    private String business_time;
    /**
     * 委托状态
     */
    private String entrust_status;
    /**
     * 成交价格
     */
    private double business_price;
    /**
     * 成交数量
     */
    private int business_amount;
    /**
     * 成交金额
     */
    private double business_balance;
    /**
     * 成交费用
     */
    private double business_fare;
    /**
     * 是否选中
     */
    private boolean isChecked;

    public double getYj_fare() {
        return yj_fare;
    }

    public void setYj_fare(double yj_fare) {
        this.yj_fare = yj_fare;
    }

    public double getGh_fare() {
        return gh_fare;
    }

    public void setGh_fare(double gh_fare) {
        this.gh_fare = gh_fare;
    }

    public double getYh_fare() {
        return yh_fare;
    }

    public void setYh_fare(double yh_fare) {
        this.yh_fare = yh_fare;
    }

    public double getJy_fare() {
        return jy_fare;
    }

    public void setJy_fare(double jy_fare) {
        this.jy_fare = jy_fare;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getEntrust_id() {
        return entrust_id;
    }

    public void setEntrust_id(int entrust_id) {
        this.entrust_id = entrust_id;
    }

    /**
     * An empty code is shown as "--". A null code throws NullPointerException from equals.
     */
    public String getStock_code() {
        return stock_code.equals("") ? "--" : stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    /**
     * Same rule as getStock_code: an empty name gives "--", and a null name throws
     * NullPointerException.
     */
    public String getStock_name() {
        return stock_name.equals("") ? "--" : stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public String getEntrust_direction() {
        return entrust_direction;
    }

    /**
     * Derives the action from the direction text instead of returning the stored value: "买入" gives
     * 1 and "卖出" gives -1, and the result is also written back into business_action. Any other
     * text leaves the field as it was (0 if never set). A null direction makes the string switch
     * throw NullPointerException.
     */
    public int getBusiness_action() {
        switch (entrust_direction){
            case "买入":
                business_action = 1;
                break;
            case "卖出":
                business_action = -1;
                break;
        }
        return business_action;
    }

    public void setEntrust_direction(String entrust_direction) {
        this.entrust_direction = entrust_direction;
    }

    public double getEntrust_price() {
        return entrust_price;
    }

    public void setEntrust_price(double entrust_price) {
        this.entrust_price = entrust_price;
    }

    public int getEntrust_amount() {
        return entrust_amount;
    }

    public void setEntrust_amount(int entrust_amount) {
        this.entrust_amount = entrust_amount;
    }

    public int getEntrust_balance() {
        return entrust_balance;
    }

    public void setEntrust_balance(int entrust_balance) {
        this.entrust_balance = entrust_balance;
    }

    public double getEntrust_fare() {
        return entrust_fare;
    }

    public void setEntrust_fare(double entrust_fare) {
        this.entrust_fare = entrust_fare;
    }

    public String getEntrust_date() {
        return entrust_date;
    }

    public void setEntrust_date(String entrust_date) {
        this.entrust_date = entrust_date;
    }

    public String getEntrust_time() {
        return entrust_time;
    }

    public void setEntrust_time(String entrust_time) {
        this.entrust_time = entrust_time;
    }

    /**
     * Placeholder rows are recognised by an empty stock_name, not by the price itself. Otherwise
     * the price is shown with three decimals, so 12.5 becomes "12.500".
     */
    public String getBusiness_price() {
        return stock_name.equals("") ? "--" :String.format("%.3f",business_price);
    }

    public void setBusiness_price(double business_price) {
        this.business_price = business_price;
    }

    /**
     * Uses the same stock_name test as the price. Otherwise the count is shown as a plain integer,
     * so 300 becomes "300".
     */
    public String getBusiness_amount() {
        return stock_name.equals("") ? "--" :String.valueOf(business_amount);
    }

    public void setBusiness_amount(int business_amount) {
        this.business_amount = business_amount;
    }

    /**
     * Has no stock_name check and always shows two decimals, so 1234.5 becomes "1234.50".
     */
    public String getBusiness_balance() {
        return String.format("%.2f",business_balance);
    }

    public void setBusiness_balance(double business_balance) {
        this.business_balance = business_balance;
    }

    /**
     * Shows two decimals, so 5.0 becomes "5.00", or "--" when stock_name is empty.
     */
    public String getBusiness_fare() {
        return stock_name.equals("") ? "--" :String.format("%.2f",business_fare);
    }

    public void setBusiness_fare(double business_fare) {
        this.business_fare = business_fare;
    }

    public String getBusiness_date() {
        return business_date;
    }

    public void setBusiness_date(String business_date) {
        this.business_date = business_date;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    /**
     * Maps the status code to a label. Matching is case-sensitive, so "a" and "A" give different
     * labels. "0" and "1", "9" and "F", and "a" and "B" each share a label. A code that is not
     * listed returns an empty string, and a null code throws NullPointerException in the switch.
     */
    public String getEntrust_status() {
        String enrust_type = "";
        switch (entrust_status){
            case "0":
                enrust_type = "未报";
                break;
            case "1":
                enrust_type = "未报";
                break;
            case "2":
                enrust_type = "待报";
                break;
            case "3":
                enrust_type = "正报";
                break;
            case "4":
                enrust_type = "已报";
                break;
            case "5":
                enrust_type = "废单";
                break;
            case "6":
                enrust_type = "部成";
                break;
            case "7":
                enrust_type = "已成";
                break;
            case "8":
                enrust_type = "部撤";
                break;
            case "9":
                enrust_type = "已撤";
                break;
            case "a":
                enrust_type = "待撤";
                break;
            case "A":
                enrust_type = "未撤";
                break;
            case "B":
                enrust_type = "待撤";
                break;
            case "C":
                enrust_type = "正撤";
                break;
            case "D":
                enrust_type = "撤认";
                break;
            case "E":
                enrust_type = "撤废";
                break;
            case "F":
                enrust_type = "已撤";
                break;
            case "Z":
                enrust_type = "未知";
                break;
        }
        return enrust_type;
    }

    public void setEntrust_status(String entrust_status) {
        this.entrust_status = entrust_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
