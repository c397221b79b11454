/*
 * Provides three bank-related requests: the bank list, the user's saved cards, and a cash request
 * against a card. Each sends a named method through the inherited postSubscrube and checks the
 * status flag of the parsed reply. A false flag becomes the text ErrMessage gives for its error
 * code, and transport failures are forwarded unchanged.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.mode.imode.IBankMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class BankMode extends MatchStockMode implements IBankMode {
    @Override
    public void getBanks(final CallBack<BankBean> callBack) {
        // The bank list and saved cards are both parsed as BankBean, so callers read either reply
        // through the same type.
        postSubscrube("zhuan.users.getBanks", SendParam.getBanks(), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BankBean bankBean = GsonUtil.parseData(o, BankBean.class);
                if (bankBean.getStatus()) {
                    callBack.onSuccess(bankBean);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(bankBean.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    @Override
    public void getCards(final CallBack<BankBean> callBack) {
        postSubscrube("zhuan.users.getCards", SendParam.getCards(), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BankBean bankBean = GsonUtil.parseData(o, BankBean.class);

                if (bankBean.getStatus()) {
                    callBack.onSuccess(bankBean);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(bankBean.getErr()));
                }
            }
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    @Override
    public void applyCash(String cardId, String amount, final CallBack callBack) {
        // cardId and amount are passed as strings to SendParam.applyCash; nothing here checks
        // them.
        postSubscrube("zhuan.cashs.applyCash", SendParam.applyCash(cardId, amount), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = GsonUtil.parseData(o, BaseBean.class);

                if (baseBean.getStatus()) {
                    // Hands back the raw reply object instead of the parsed BaseBean, which is
                    // used only to read the status and error code.
                    callBack.onSuccess(o);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }
}
