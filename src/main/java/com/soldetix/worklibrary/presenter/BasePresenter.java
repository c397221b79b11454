package com.soldetix.worklibrary.presenter;

import com.soldetix.worklibrary.baseview.BaseView;
import com.soldetix.worklibrary.model.IBaseMode;

/**
 * Holds a screen's mode and view; the mode is made on first use, after the subclass is built.
 */
public abstract class BasePresenter<M, V extends BaseView> implements IBasePresenter<V> {
    private M mode;
    private V view;

    public abstract M initMode();

    public abstract void getDatas();

    @Override
    public void onStart(V view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        if (mode instanceof IBaseMode) {
            ((IBaseMode) mode).onDestory();
        }
    }

    public M getMode() {
        if (mode == null) {
            mode = initMode();
        }
        return mode;
    }

    public V getView() {
        return view;
    }
}
