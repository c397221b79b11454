/*
 * Drives an add-bank-card screen. getDatas fetches the list of banks for the view to show, and
 * addCard submits the card details the user entered. Both requests go through the same
 * AddBankMode, and both send their failure message to the view's onFail.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.bean.BankList;
import com.soldetix.matchstock.listener.IAddBankCardView;
import com.soldetix.matchstock.mode.AddBankMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class AddCardPresnenter extends BasePresenter<AddBankMode,IAddBankCardView> {

    @Override
    public void getDatas() {
        getMode().getBanks(new CallBack<BankList>() {
            @Override
            public void onSuccess(BankList bankList) {
                // Passes the whole BankList to the view without filtering or mapping.
                getView().onRushBankList(bankList);
            }

            @Override
            public void onFail(String msg) {
                getView().onFail(msg);
            }
        });
    }

    @Override
    public AddBankMode initMode() {
        return new AddBankMode();
    }

    /**
     * The entered data goes to the model as given; on success the view receives the BankBean.Data
     * the model returns.
     */
    public void addCard(BankBean.Data inputData){
        getMode().addBank(inputData,new CallBack<BankBean.Data>() {
            @Override
            public void onSuccess(BankBean.Data data) {
                getView().onSuccess(data);
            }

            @Override
            public void onFail(String msg) {
                getView().onFail(msg);
            }
        });
    }
}
