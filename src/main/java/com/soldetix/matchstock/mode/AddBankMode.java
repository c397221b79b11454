/*
 * Wraps two bank-card requests: adding a card built from a BankBean.Data, and fetching the bank
 * list. Both send through the inherited postSubscrube and parse the raw reply directly into the
 * result bean. The bean's status flag chooses between passing the bean on and converting its error
 * code with ErrMessage, and transport failures pass through unchanged.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.bean.BankList;
import com.soldetix.matchstock.mode.imode.IAddBankMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class AddBankMode extends MatchStockMode implements IAddBankMode {
    @Override
    public void addBank(BankBean.Data data, final CallBack<BankBean.Data> callBack) {
        postSubscrube("zhuan.users.addCard", SendParam.addCard(data), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The reply is parsed into a new BankBean.Data instead of reusing the argument, so
                // the caller receives the parsed reply rather than its own input.
                BankBean.Data datas = GsonUtil.parseData(o, BankBean.Data.class);
                if (datas.getStatus()) {
                    callBack.onSuccess(datas);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(datas.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    @Override
    public void getBanks(final CallBack<BankList> callBack) {
        // Sent under the same method name as BankMode.getBanks, but the reply here is parsed as a
        // BankList instead of a BankBean.
        postSubscrube("zhuan.users.getBanks", SendParam.getBanks(), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BankList bankList = GsonUtil.parseData(o, BankList.class);
                if (bankList.getStatus()) {
                    callBack.onSuccess(bankList);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(bankList.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }
}
