/*
 * Backs a cash withdrawal screen: getDatas loads the bank cards from BankMode, and applyCash sends
 * a withdrawal for a chosen card id and amount.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.listener.IBankView;
import com.soldetix.matchstock.mode.BankMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class WithDrawPresenter extends BasePresenter<BankMode,IBankView>{
    @Override
    public void getDatas() {
        getMode().getCards(new CallBack<BankBean>() {
            @Override
            public void onSuccess(BankBean bankBean) {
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
    /**
     * Success carries no data to the view, only onApplySuccess. Failure passes the message to
     * onApplyFail, kept apart from the onFail used when card loading fails.
     */
    public void applyCash(String cardId,String amount){
        getMode().applyCash(cardId, amount, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                getView().onApplySuccess();
            }

            @Override
            public void onFail(String msg) {
              getView().onApplyFail(msg);
            }
        });
    }
}
