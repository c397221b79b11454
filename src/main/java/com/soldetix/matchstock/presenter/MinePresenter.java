/*
 * Loads the current user's profile through MineMode when getDatas runs, then hands the LoginUser
 * to onRushUser or shows the failure message as a toast.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.listener.IMineView;
import com.soldetix.matchstock.mode.MineMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class MinePresenter extends BasePresenter<MineMode,IMineView> {
    @Override
    public void getDatas() {
        getMode().getUserMessage(new CallBack<LoginUser>() {
            @Override
            public void onSuccess(LoginUser loginUser) {
                // The user object reaches the view as the model returned it.
                getView().onRushUser(loginUser);
            }

            @Override
            public void onFail(String msg) {
                getView().showToastMsg(msg);
            }
        });
    }

    @Override
    public MineMode initMode() {
        return new MineMode();
    }
}
