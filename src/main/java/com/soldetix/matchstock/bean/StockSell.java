/*
 * One order-book display row built by Stock.level, holding ready-to-show text rather than numbers,
 * plus the up flag used for coloring.
 */
package com.soldetix.matchstock.bean;

/**
 * 买卖盘的一行(本地生成,不来自 JSON)。
 */
public class StockSell {
    /**
     * 档位名称,如 卖5、买1
     */
    private String type;
    /**
     * 价格文字,无报价时为 "--"
     */
    private String price;
    /**
     * 数量文字,无报价时为 "--"
     */
    private String number;
    /**
     * 价格不低于昨收时为 true(红色),否则绿色
     */
    private boolean isup;

    /**
     * Takes values already formatted: for an empty level price and number both arrive as "--" and
     * isup as false.
     */
    public StockSell(String type, String price, String number, boolean isup) {
        this.type = type;
        this.price = price;
        this.number = number;
        this.isup = isup;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * True means the row's price was at or above the previous close when the row was built; the
     * flag does not follow later quote changes.
     */
    public boolean isup() {
        return isup;
    }

    public void setIsup(boolean isup) {
        this.isup = isup;
    }
}
