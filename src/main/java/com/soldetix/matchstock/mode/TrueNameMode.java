/*
 * Submits the truename and idCard values through the inherited postSubscrube as the editTruename
 * request. On a true status the parsed BaseBean itself goes to the caller; otherwise the error is
 * mapped by ErrMessage.GetErrMessage, and transport failures are passed through.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.mode.imode.ITrueNameMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class TrueNameMode extends MatchStockMode implements ITrueNameMode {

    @Override
    public void editTrueName(String truename, String idCard, final CallBack callBack) {
        postSubscrube("zhuan.users.editTruename", SendParam.editTrueName(truename, idCard), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    // The whole BaseBean is returned, not its result field.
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
