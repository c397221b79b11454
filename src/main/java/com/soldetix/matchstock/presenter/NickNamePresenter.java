/*
 * Sends a nickname edit through NickNameMode and reports the outcome to the view. The mode's
 * result object and any failure message are dropped, so the view only learns whether the edit
 * worked, and getDatas loads nothing.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.listener.INickNameView;
import com.soldetix.matchstock.mode.NickNameMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class NickNamePresenter extends BasePresenter<NickNameMode,INickNameView>{
    @Override
    public void getDatas() {

    }
    public void editNickName(final String text){
        getMode().editNickname(text, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                getView().onSuccess();
            }

            @Override
            public void onFail(String msg) {
              getView().onFail();
            }
        });
    }
    @Override
    public NickNameMode initMode() {
        return new NickNameMode();
    }
}
