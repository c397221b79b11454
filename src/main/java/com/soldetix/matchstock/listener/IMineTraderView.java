/*
 * View callback extending BaseView that receives a list of Account records.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Account;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface IMineTraderView extends BaseView {
    void onRushMineTrader(List<Account> accounts);
}
