package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.worklibrary.model.CallBack;

public interface ILoginMode {
    /**
     * login and reg deliver LoginUser. getCode and restForget are untyped.
     */
    void getCode(String type, String phone, CallBack callBack);
    void login(String phone, String password, CallBack<LoginUser> callBack);
    void reg(String phone, String rep, String password, String code, CallBack<LoginUser> callBack);
    void restForget(String phone, String rep, String password, String code, CallBack callBack);
}
