/*
 * Wraps the authentication calls: requesting a code, logging in, registering and resetting a
 * forgotten password. Each method posts one named call and parses the reply. It then sends the
 * parsed object, or the raw reply, to onSuccess when the status is true. Otherwise it sends
 * ErrMessage's text to onFail. The methods keep no state, so they can be called in any order.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.mode.imode.ILoginMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class LoginMode extends MatchStockMode implements ILoginMode {


    @Override
    public void getCode(String phone, String token, final CallBack callBack) {
        // On success the parsed BaseBean itself is returned, not its result field.
        postSubscrube("zhuan.auth.code", SendParam.getCode(phone, token), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = GsonUtil.parseData(o, BaseBean.class);
                if (baseBean.getStatus()) {
                    callBack.onSuccess(baseBean);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }

    @Override
    public void login(String phone, String password, final CallBack<LoginUser> callBack) {
        // The whole reply is parsed as LoginUser, and that object both carries the status and is
        // the value returned to the caller.
        postSubscrube("zhuan.auth.login",SendParam.getLoginMap(phone, password), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                LoginUser loginUser = GsonUtil.parseData(o, LoginUser.class);
                if(loginUser.getStatus()) {
                    callBack.onSuccess(loginUser);
                }
                else {
                    callBack.onFail(ErrMessage.GetErrMessage(loginUser.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }

    @Override
    public void reg(String token, String phone, String code, String pass, final CallBack<LoginUser> callBack) {
        // SendParam.getRegister receives code before phone, which is not the order of this
        // method's own parameters, so arguments must be passed by meaning.
        postSubscrube("zhuan.auth.register",SendParam.getRegister(token, code, phone, pass), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                LoginUser loginUser = GsonUtil.parseData(o,LoginUser.class);
                if(loginUser.getStatus()) {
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

    @Override
    public void restForget(String token, String phone, String code, String pass, final CallBack callBack) {
        // The BaseBean is parsed only to check the status. onSuccess then gets the unparsed reply
        // object.
        postSubscrube("zhuan.auth.resetForget", SendParam.resetForget(token, code, phone, pass), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = GsonUtil.parseData(o, BaseBean.class);
                if (baseBean.getStatus())
                    callBack.onSuccess(o);
                else
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }

}
