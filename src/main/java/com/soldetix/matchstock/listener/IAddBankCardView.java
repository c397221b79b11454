/*
 * View callbacks extending BaseView: a BankBean.Data on success, a message on failure, and a
 * BankList for onRushBankList.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.bean.BankList;
import com.soldetix.worklibrary.baseview.BaseView;

public interface IAddBankCardView extends BaseView {
    void onSuccess(BankBean.Data data);
    void onFail(String message);
    void onRushBankList(BankList bankList);

}
