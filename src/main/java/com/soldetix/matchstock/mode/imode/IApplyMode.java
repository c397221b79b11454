package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;

public interface IApplyMode {
    /**
     * money and day are passed as strings.
     */
    void applyTrader(String accountId, String money, String day, CallBack<String> callBack);
}
