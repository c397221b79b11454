/*
 * View callbacks extending BaseView with no-argument success and failure notifications.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.worklibrary.baseview.BaseView;

public interface INickNameView extends BaseView {
    void onFail();
    void onSuccess();
}
