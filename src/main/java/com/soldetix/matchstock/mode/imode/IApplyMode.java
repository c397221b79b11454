package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;

public interface IApplyMode {
    /**
     * fund, margin and flag are passed as strings.
     */
    void applyTrader(String fund, String margin, String flag, CallBack<String> callBack);
}
