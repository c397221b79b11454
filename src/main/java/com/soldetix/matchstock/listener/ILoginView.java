/*
 * View callbacks extending BaseView in success and failure pairs for login, code request,
 * registration and reset; login and registration success carry a LoginUser.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.worklibrary.baseview.BaseView;

public interface ILoginView extends BaseView {
    void onLoginSucess(LoginUser user);
    void onLoginFail(String message);
    void getCodeSuccess();
    void getCodeFail();
    void regSuccess(LoginUser user);
    void regFail();
    void restFroget();
    void restFrogetFail();
}
