/*
 * Presenter lifecycle: onStart receives the typed BaseView, and onDestroy ends the presenter's
 * work.
 */
package com.soldetix.worklibrary.presenter;

import com.soldetix.worklibrary.baseview.BaseView;

public interface IBasePresenter<D extends BaseView> {
    void onStart(D view);
    void onDestroy();
}
