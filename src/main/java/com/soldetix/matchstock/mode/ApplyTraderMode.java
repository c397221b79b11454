/*
 * Requests a new account under "yun.accounts.applyAccount", sending the fund, margin and flag
 * strings as given, and parses the reply as an Account.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.mode.imode.IApplyMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class ApplyTraderMode extends MatchStockMode implements IApplyMode {
    @Override
    public void applyTrader(String fund, String margin, String flag, final CallBack<String> callBack) {
        postSubscrube("yun.accounts.applyAccount", SendParam.applyAccount(fund, margin, flag), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                Account account = GsonUtil.parseData(o, Account.class);
                if (account.getStatus()) {
                    // Only the account id reaches the caller, converted to text with
                    // String.valueOf. An Account whose status is false yields the message that
                    // ErrMessage maps its error code to.
                    callBack.onSuccess(String.valueOf(account.getAccount_id()));
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(account.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }
}
