/*
 * View callback extending BaseView that receives one Account through onSuccess.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Account;
import com.soldetix.worklibrary.baseview.BaseView;

public interface IAccuntLogDetailView extends BaseView {
    void onSuccess(Account account);
}
