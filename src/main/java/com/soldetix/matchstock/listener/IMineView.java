/*
 * View callback extending BaseView that receives a LoginUser through onRushUser.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.worklibrary.baseview.BaseView;

public interface IMineView extends BaseView {
    void onRushUser(LoginUser user);
}
