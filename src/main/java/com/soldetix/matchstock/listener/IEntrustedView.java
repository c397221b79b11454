/*
 * View callbacks extending BaseView that receive a list of Entrust records, or a failure message.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface IEntrustedView extends BaseView{
    void onSuccess(List<Entrust> rokes);
    void onFail(String msg);
}
