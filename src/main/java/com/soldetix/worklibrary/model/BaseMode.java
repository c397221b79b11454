package com.soldetix.worklibrary.model;

import com.soldetix.worklibrary.rxjava.RetroSubscrube;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every mode: posts a signed form to its host and keeps the request until onDestory.
 */
public abstract class BaseMode implements IBaseMode {
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract String getHost();

    /**
     * method names the call in the address's query; the signed params decide what the server does.
     */
    protected void postSubscrube(String method, Map<String, String> params, CallBack callBack) {
        disposables.add(RetroSubscrube.getInstance().postSubscrube(getHost(), method, params, callBack));
    }

    @Override
    public void onDestory() {
        disposables.clear();
    }
}
