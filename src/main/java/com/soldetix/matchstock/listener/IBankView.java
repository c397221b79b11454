/*
 * View callbacks extending BaseView for two outcomes: a BankBean load, and an apply step, each
 * with its own failure callback.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.worklibrary.baseview.BaseView;

public interface IBankView extends BaseView {
    void onSuccess(BankBean bankBean);
    void onFail(String message);
    void onApplySuccess();
    void onApplyFail(String msg);
}
