/*
 * Handles account entry: login, registration, password reset and verification-code requests. Each
 * is a single LoginMode call whose callback maps success or failure to its own view method.
 * getDatas does nothing, so every request starts from a view action. Login, registration and reset
 * call dissLoading on both outcomes; the code request does not.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.listener.ILoginView;
import com.soldetix.matchstock.mode.LoginMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginMode, ILoginView> {
  @Override
  public void getDatas() {

  }

  @Override
  public LoginMode initMode() {
    return new LoginMode();
  }

  /**
   * Phone and password go to the model unchanged; success delivers the LoginUser and failure
   * delivers the error message.
   */
  public void login(String phone, String pass) {
    getMode().login(phone, pass, new CallBack<LoginUser>() {
      @Override
      public void onSuccess(LoginUser loginUser) {
        getView().onLoginSucess(loginUser);
        getView().dissLoading();
      }

      @Override
      public void onFail(String msg) {
        getView().onLoginFail(msg);
        getView().dissLoading();
      }
    });
  }


  /**
   * The token is passed first, followed by phone, verification code and password; the failure
   * message is dropped and regFail gets no arguments.
   */
  public void reg(String token,String phone,String code,String pass){
    getMode().reg(token,phone, code, pass, new CallBack<LoginUser>() {
      @Override
      public void onSuccess(LoginUser loginUser) {
        getView().regSuccess(loginUser);
        getView().dissLoading();
      }

      @Override
      public void onFail(String msg) {
        getView().regFail();
        getView().dissLoading();
      }
    });
  }

  /**
   * Takes the same four arguments as reg; the result object is ignored, and neither view method
   * receives data.
   */
  public void restForget(String token,String phone,String code,String pass){
    getMode().restForget(token,phone, code, pass, new CallBack() {
      @Override
      public void onSuccess(Object o) {
        getView().restFroget();
        getView().dissLoading();
      }

      @Override
      public void onFail(String msg) {
        getView().restFrogetFail();
        getView().dissLoading();
      }
    });
  }

  /**
   * Phone comes before token here, the reverse of reg and restForget. Neither outcome passes data
   * to the view.
   */
  public void getCode(String phone,String token){
    getMode().getCode(phone,token, new CallBack() {
      @Override
      public void onSuccess(Object o) {
        getView().getCodeSuccess();
      }

      @Override
      public void onFail(String msg) {
        getView().getCodeFail();
      }
    });
  }
}
