/*
 * Fragment callbacks extending BaseView that receive a Stock for updates and for info, a
 * StockAccount, and a deal success message.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Stock;
import com.soldetix.matchstock.bean.StockAccount;
import com.soldetix.worklibrary.baseview.BaseView;

public interface IDealFragment extends BaseView {
    void onUpdateStock(Stock stock);
    void onStockInfo(Stock stock);
    void onRushAccountStock(StockAccount account);
    void onDealSucess(String msg);
}
