/*
 * View callback extending BaseView that receives a list of Account records through onSuccess.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Account;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface IAccountLogsView extends BaseView {
    void onSuccess(List<Account> accounts);
}
