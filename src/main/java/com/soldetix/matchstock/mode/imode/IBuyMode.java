package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;

public interface IBuyMode {
    /**
     * All callbacks are untyped. amount is an int, while price is a string.
     */
    public void getStock(String accountId, String stockCode, CallBack callBack);

    public void info(final String stockCode, CallBack callBack);

    public void buyStock(String accountId, String stockCode, int amount, String price, String amprice, CallBack callBack);

    public void sellStock(String accountId, String stockCode, int amount, String price, String amprice, CallBack callBack);
}
