/*
 * Submits an application with fund, margin and flag values and reports the outcome to the view.
 * getDatas does nothing, so applyTrader is the only request this presenter makes. Both outcomes
 * end with dissLoading, so the loading indicator is dismissed after either success or failure.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.listener.IApplyTrader;
import com.soldetix.matchstock.mode.ApplyTraderMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class ApplyTraderPresenter extends BasePresenter<ApplyTraderMode, IApplyTrader> {
    @Override
    public void getDatas() {

    }

    @Override
    public ApplyTraderMode initMode() {
        return new ApplyTraderMode();
    }

    /**
     * The three strings go to the model unchanged; on success the returned string, named
     * account_id, is passed to onSucess.
     */
    public void applyTrader(String fund, String margin,String flag) {
        getMode().applyTrader(fund, margin,flag,new CallBack<String>() {
            @Override
            public void onSuccess(String account_id) {
                getView().onSucess(account_id);
                getView().dissLoading();
            }

            @Override
            public void onFail(String msg) {
                getView().onFail(msg);
                getView().dissLoading();
            }
        });
    }
}
