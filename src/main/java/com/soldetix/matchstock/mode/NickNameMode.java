/*
 * Sends a nickname change through the inherited post call and turns the reply into success or
 * failure for the caller. The reply is parsed as BaseBean. A true status passes the bean to
 * onSuccess. Otherwise the error code goes through ErrMessage.GetErrMessage and the result is
 * passed to onFail. A transport failure passes its message through unchanged.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.mode.imode.INickNameMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

/**
 * Model that submits the user's new nickname.
 */
public class NickNameMode extends MatchStockMode implements INickNameMode {

    @Override
    public void editNickname(String nickname, final CallBack callBack) {
        postSubscrube("zhuan.users.editNickname", SendParam.editNickName(nickname), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    callBack.onSuccess(baseBean);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String result) {
                callBack.onFail(result);
            }
        });
    }
}
