/*
 * Loads the log for the account whose id is given to the constructor and hands it to the view.
 * getDatas asks AccountLogMode for that id through a callback. Success delivers the Account and
 * then ends the refresh; failure only ends the refresh and passes no message to the view.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.listener.IAccuntLogDetailView;
import com.soldetix.matchstock.mode.AccountLogMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class AccountLogDetailPresenter extends BasePresenter<AccountLogMode,IAccuntLogDetailView>{

    /**
     * Set once by the constructor and sent unchanged on every getDatas call.
     */
    private String  accountId;

    public AccountLogDetailPresenter(String id) {
        this.accountId=id;
    }

    @Override
    public void getDatas() {
        getMode().getAccountLog(accountId, new CallBack<Account>() {
            @Override
            public void onSuccess(Account account) {
                getView().onSuccess(account);
                // Called after onSuccess, so the refresh ends only once the account has been
                // delivered.
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                getView().onRefreshComplete();
            }
        });
    }

    @Override
    public AccountLogMode initMode() {
        return new AccountLogMode();
    }
}
