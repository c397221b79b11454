/*
 * Fetches one account log record by id. The request goes out through the inherited postSubscrube
 * under "yun.accounts.getAccountLog", and the raw reply is parsed into an Account. The Account's
 * status flag decides whether it goes to the caller or its error code is turned into text by
 * ErrMessage.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.mode.imode.IAccountLogMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class AccountLogMode extends MatchStockMode implements IAccountLogMode {
    @Override
    public void getAccountLog(String id, final CallBack<Account> callBack) {
        postSubscrube("yun.accounts.getAccountLog", SendParam.getAccountLog(id), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                Account account = GsonUtil.parseData(o,Account.class);
                if(account.getStatus()){
                    callBack.onSuccess(account);
                }else{
                    callBack.onFail(ErrMessage.GetErrMessage(account.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                // Transport failures are forwarded with their message unchanged, so the caller
                // handles both kinds of error through one onFail path.
                callBack.onFail(msg);
            }
        });
    }
}
