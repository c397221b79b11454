/*
 * View callbacks extending BaseView: success with no arguments, or failure with a message.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.worklibrary.baseview.BaseView;

public interface ITrueNameView extends BaseView{
    void onSuccess();
    void onFail(String msg);

}
