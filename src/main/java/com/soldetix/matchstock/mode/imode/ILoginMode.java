/*
 * Contract for the login flows: getCode takes a phone and a token, login and reg answer with
 * LoginUser, and restForget takes reg's inputs but has an untyped callback.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.worklibrary.model.CallBack;

public interface ILoginMode {
    void getCode(String phone, String token, CallBack callBack);
    void login(String phone, String password, CallBack<LoginUser> callBack);
    void reg(String token, String phone, String code, String password, CallBack<LoginUser> callBack);
    void restForget(String token, String phone, String code, String password, CallBack callBack);
}
