/*
 * Fragment callbacks extending BaseView that receive an Account and a list of StockHold records.
 * Several other success and failure outcomes are reported only as message strings.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.StockHold;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface ITraderDetailFragment extends BaseView {
    void getAccount(Account account);
    void onProifleFail(String msg);
    void onHandFail(String msg);
    void onRushHold(List<StockHold> stockHolds);
    void onSuccess(String msg);
    void onExtraAccount(String msg);
    void onExtraAccountFail(String msg);
    void onStopSucess(String msg);
    void onStopFail(String msg);

}
