/*
 * Submits a real-name edit (name and id) through TrueNameMode. Success reaches the view with no
 * data, and failure arrives with the server's message. getDatas loads nothing, so editName is the
 * only request.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.listener.ITrueNameView;
import com.soldetix.matchstock.mode.TrueNameMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class TrueNamePresenter extends BasePresenter<TrueNameMode,ITrueNameView>{
    @Override
    public void getDatas() {

    }

    @Override
    public TrueNameMode initMode() {
        return new TrueNameMode();
    }
    public void editName(String name,String id){
        getMode().editTrueName(name, id, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                getView().onSuccess();
            }

            @Override
            public void onFail(String msg) {
                getView().onFail(msg);
            }
        });
    }
}
