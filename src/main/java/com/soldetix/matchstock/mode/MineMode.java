/*
 * Fetches the user's profile by parsing the whole reply as a LoginUser. That object goes to
 * onSuccess when its status is true. Otherwise the error from ErrMessage goes to onFail, and a
 * failed call's own message goes to onFail unchanged.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.mode.imode.IMineMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class MineMode extends MatchStockMode implements IMineMode {

    @Override
    public void getUserMessage(final CallBack<LoginUser> callBack) {
        // Sends no arguments apart from what SendParam.getProfile builds.
        postSubscrube("zhuan.users.getProfile", SendParam.getProfile(), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                LoginUser loginUser = GsonUtil.parseData(s, LoginUser.class);
                if(loginUser.getStatus()){
                    callBack.onSuccess(loginUser);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(loginUser.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }
}
