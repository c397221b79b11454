/*
 * Drives a payment screen through PayMode: two payment channels, fuiou and lianlian, plus a bank
 * card lookup. Each is a single request whose callback picks its own view method. getDatas loads
 * nothing, so card data comes only from getCard.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.listener.IPayView;
import com.soldetix.matchstock.mode.PayMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class PayPresenter extends BasePresenter<PayMode,IPayView> {
    @Override
    public void getDatas() {

    }

    @Override
    public PayMode initMode() {
        return new PayMode();
    }

    /**
     * Pays amount under name through the fuiou channel. The view hears only success or failure,
     * without any message.
     */
    public void fuiou(String amount,String name){
        getMode().fuiou(amount, name, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                getView().onSuccess();
            }
            @Override
            public void onFail(String msg) {
                getView().onFail();
            }
        });
    }
    /**
     * Unlike fuiou, this hands the string returned on success to onLianSuccess. A failure still
     * reaches the view without its message.
     */
    public void lianlian(String amount){
        getMode().lianlian(amount, new CallBack<String>() {
            @Override
            public void onSuccess(String o) {
                getView().onLianSuccess(o);

            }

            @Override
            public void onFail(String msg) {
                getView().onFail();

            }
        });
    }
    /**
     * The card lookup reports failure through onCardsFail, kept apart from the payment onFail, and
     * drops the failure message.
     */
    public void getCard(){
        getMode().getCard(new CallBack<BankBean>() {
            @Override
            public void onSuccess(BankBean bankBean) {
                getView().onCards(bankBean);
            }

            @Override
            public void onFail(String msg) {
                getView().onCardsFail();
            }
        });
    }
}
