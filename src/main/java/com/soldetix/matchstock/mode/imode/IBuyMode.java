package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;

public interface IBuyMode {
    /**
     * All callbacks are untyped. volume is an int, while price is a string.
     */
    public void getStockCode(String keywords, String m, CallBack callBack);

    public void info(final String stockId, CallBack callBack);

    public void buyStock(String accountId, String stockName, int volume, String price, String entrustType, CallBack callBack);

    public void sellStock(String accountId, String stockName, int volume, String price, String entrustType, CallBack callBack);
}
