/*
 * Holds a stock quote whose five ask and five bid levels are stored as flat price and volume
 * fields, and turns them into display rows. getStockSell gathers the twenty level fields into
 * arrays, walks asks from level 5 down to 1 and then bids from 1 up to 5, and passes each level
 * through level. level formats the price and volume, colors the row against the previous close and
 * replaces empty levels with dashes. The nested Stocks class is the whole quote response and wraps
 * one Stock.
 */
package com.soldetix.matchstock.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 股票行情。yun.stocks.info 的整个响应是 Stocks: {"status":true,"err":null,"stock":{...}}。
 * 五档盘口为平铺字段: sell1..sell5/buy1..buy5 是价格,sellN_volume/buyN_volume 是对应数量,无挂单时价格为 0。
 */
public class Stock {
    /**
     * 整个响应,stock 为行情
     */
    public static class Stocks extends BaseBean {
        private Stock stock;

        public Stock getStock() {
            return stock;
        }

        public void setStock(Stock stock) {
            this.stock = stock;
        }
    }

    /**
     * 股票代码,如 "600000"
     */
    private String symbol;
    /**
     * 昨收价,涨跌停按它的 ±10% 计算
     */
    private double close;
    /**
     * 现价
     */
    private double current;
    /**
     * 卖1价
     */
    private double sell1;
    /**
     * 卖1量
     */
    private long sell1_volume;
    /**
     * 卖2价
     */
    private double sell2;
    /**
     * 卖2量
     */
    private long sell2_volume;
    /**
     * 卖3价
     */
    private double sell3;
    /**
     * 卖3量
     */
    private long sell3_volume;
    /**
     * 卖4价
     */
    private double sell4;
    /**
     * 卖4量
     */
    private long sell4_volume;
    /**
     * 卖5价
     */
    private double sell5;
    /**
     * 卖5量
     */
    private long sell5_volume;
    /**
     * 买1价
     */
    private double buy1;
    /**
     * 买1量
     */
    private long buy1_volume;
    /**
     * 买2价
     */
    private double buy2;
    /**
     * 买2量
     */
    private long buy2_volume;
    /**
     * 买3价
     */
    private double buy3;
    /**
     * 买3量
     */
    private long buy3_volume;
    /**
     * 买4价
     */
    private double buy4;
    /**
     * 买4量
     */
    private long buy4_volume;
    /**
     * 买5价
     */
    private double buy5;
    /**
     * 买5量
     */
    private long buy5_volume;

    /**
     * 买卖盘十行,顺序同 DealFragment.initStockSell:卖5..卖1,然后买1..买5。
     * 价格保留两位小数(点号小数);价格不大于 0 表示该档无挂单,价格和数量都显示 "--"。
     * 价格不低于昨收为红色(isup=true),否则绿色。
     */
    public List<StockSell> getStockSell() {
        // Index i holds level i+1 in every array, so sellPrice[i] and sellVolume[i] always
        // describe the same level.
        double[] sellPrice = {sell1, sell2, sell3, sell4, sell5};
        long[] sellVolume = {sell1_volume, sell2_volume, sell3_volume, sell4_volume, sell5_volume};
        double[] buyPrice = {buy1, buy2, buy3, buy4, buy5};
        long[] buyVolume = {buy1_volume, buy2_volume, buy3_volume, buy4_volume, buy5_volume};
        List<StockSell> list = new ArrayList<>();
        // Counting down puts the farthest ask at the top: i=4 gives row 卖5 and i=0 gives 卖1,
        // filling rows 0 to 4.
        for (int i = 4; i >= 0; i--) {
            list.add(level("卖" + (i + 1), sellPrice[i], sellVolume[i]));
        }
        // Bids follow in rising order as rows 5 to 9, 买1 to 买5, so the list always has exactly ten
        // rows.
        for (int i = 0; i < 5; i++) {
            list.add(level("买" + (i + 1), buyPrice[i], buyVolume[i]));
        }
        return list;
    }

    /**
     * Builds one row; the type label passes through unchanged.
     */
    private StockSell level(String type, double price, long volume) {
        // A zero or negative price means no order at that level: both cells show dashes and isup
        // is false, so even a nonzero volume is hidden.
        if (price <= 0) {
            return new StockSell(type, "--", "--", false);
        }
        // Locale.US forces a dot decimal separator on any device locale, and %.2f pads to two
        // places, so 12.3 shows as "12.30". A price equal to close counts as up: close 10.00 and
        // price 10.00 give isup true, while 9.99 gives false.
        return new StockSell(type, String.format(Locale.US, "%.2f", price), String.valueOf(volume), price >= close);
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * The previous close is the reference level uses for each row's up flag.
     */
    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    /**
     * The sellN, buyN and volume accessors only read or write the flat fields; getStockSell reads
     * those fields directly, so a setter change shows up on the next call.
     */
    public double getSell1() {
        return sell1;
    }

    public void setSell1(double sell1) {
        this.sell1 = sell1;
    }

    public long getSell1_volume() {
        return sell1_volume;
    }

    public void setSell1_volume(long sell1_volume) {
        this.sell1_volume = sell1_volume;
    }

    public double getSell2() {
        return sell2;
    }

    public void setSell2(double sell2) {
        this.sell2 = sell2;
    }

    public long getSell2_volume() {
        return sell2_volume;
    }

    public void setSell2_volume(long sell2_volume) {
        this.sell2_volume = sell2_volume;
    }

    public double getSell3() {
        return sell3;
    }

    public void setSell3(double sell3) {
        this.sell3 = sell3;
    }

    public long getSell3_volume() {
        return sell3_volume;
    }

    public void setSell3_volume(long sell3_volume) {
        this.sell3_volume = sell3_volume;
    }

    public double getSell4() {
        return sell4;
    }

    public void setSell4(double sell4) {
        this.sell4 = sell4;
    }

    public long getSell4_volume() {
        return sell4_volume;
    }

    public void setSell4_volume(long sell4_volume) {
        this.sell4_volume = sell4_volume;
    }

    public double getSell5() {
        return sell5;
    }

    public void setSell5(double sell5) {
        this.sell5 = sell5;
    }

    public long getSell5_volume() {
        return sell5_volume;
    }

    public void setSell5_volume(long sell5_volume) {
        this.sell5_volume = sell5_volume;
    }

    public double getBuy1() {
        return buy1;
    }

    public void setBuy1(double buy1) {
        this.buy1 = buy1;
    }

    public long getBuy1_volume() {
        return buy1_volume;
    }

    public void setBuy1_volume(long buy1_volume) {
        this.buy1_volume = buy1_volume;
    }

    public double getBuy2() {
        return buy2;
    }

    public void setBuy2(double buy2) {
        this.buy2 = buy2;
    }

    public long getBuy2_volume() {
        return buy2_volume;
    }

    public void setBuy2_volume(long buy2_volume) {
        this.buy2_volume = buy2_volume;
    }

    public double getBuy3() {
        return buy3;
    }

    public void setBuy3(double buy3) {
        this.buy3 = buy3;
    }

    public long getBuy3_volume() {
        return buy3_volume;
    }

    public void setBuy3_volume(long buy3_volume) {
        this.buy3_volume = buy3_volume;
    }

    public double getBuy4() {
        return buy4;
    }

    public void setBuy4(double buy4) {
        this.buy4 = buy4;
    }

    public long getBuy4_volume() {
        return buy4_volume;
    }

    public void setBuy4_volume(long buy4_volume) {
        this.buy4_volume = buy4_volume;
    }

    public double getBuy5() {
        return buy5;
    }

    public void setBuy5(double buy5) {
        this.buy5 = buy5;
    }

    public long getBuy5_volume() {
        return buy5_volume;
    }

    public void setBuy5_volume(long buy5_volume) {
        this.buy5_volume = buy5_volume;
    }
}
