/*
 * Contract for bank and card lookups, both answered with BankBean, plus a cash request taking a
 * card id and an amount string.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.worklibrary.model.CallBack;

public interface IBankMode {
    void getBanks(CallBack<BankBean> callBack);

    void getCards(CallBack<BankBean> callBack);

    void applyCash(String cardId, String amount, CallBack callBack);
}
