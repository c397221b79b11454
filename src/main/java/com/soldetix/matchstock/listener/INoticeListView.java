/*
 * View callbacks extending BaseView that receive a list of Notice records on success, or a failure
 * message.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Notice;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface INoticeListView extends BaseView {
    void onSuccess(List<Notice> notices);
    void onFail(String msg);
}
