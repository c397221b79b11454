/*
 * View callbacks extending BaseView: success carries an account string, failure a message.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.worklibrary.baseview.BaseView;

public interface IApplyTrader extends BaseView {
    void onSucess(String account);
    void onFail(String msg);
}
