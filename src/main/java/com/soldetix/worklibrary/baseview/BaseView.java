/*
 * Callbacks a presenter uses to drive a screen: messages, loading, refresh and paging.
 */
package com.soldetix.worklibrary.baseview;

public interface BaseView {
    public void showToastMsg(String msg);
    public void dissLoading();
    public void onRefreshComplete();
    public void loadMore();
}
