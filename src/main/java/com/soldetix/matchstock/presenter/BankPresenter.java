/*
 * Fetches a BankBean through BankMode when getDatas runs and passes it whole to the view, or
 * passes the failure message to onFail.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.listener.IBankView;
import com.soldetix.matchstock.mode.BankMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class BankPresenter extends BasePresenter<BankMode,IBankView> {
    @Override
    public void getDatas() {
        getMode().getBanks(new CallBack<BankBean>() {
            @Override
            public void onSuccess(BankBean bankBean) {
                // The view gets the bean exactly as the model returned it.
                getView().onSuccess(bankBean);
            }

            @Override
            public void onFail(String msg) {
                getView().onFail(msg);
            }
        });
    }

    @Override
    public BankMode initMode() {
        return new BankMode();
    }
}
