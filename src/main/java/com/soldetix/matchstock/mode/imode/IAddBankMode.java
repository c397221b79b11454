/*
 * Contract for listing banks as a BankList and for adding a BankBean.Data entry with a
 * BankBean.Data result.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.bean.BankList;
import com.soldetix.worklibrary.model.CallBack;

public interface IAddBankMode {
    void getBanks(CallBack<BankList> callBack);

    void addBank(BankBean.Data bank, CallBack<BankBean.Data> callBack);
}
