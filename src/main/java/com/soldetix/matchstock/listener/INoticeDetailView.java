/*
 * View callbacks extending BaseView that receive a single Notice on success, or a failure message.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Notice;
import com.soldetix.worklibrary.baseview.BaseView;

public interface INoticeDetailView extends BaseView {
    void onSuccess(Notice notice);
    void onFail(String msg);
}
