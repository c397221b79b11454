/*
 * Two callbacks asking the list's owner to refresh or to load more.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.listener;

public interface OnLoadingListener {
    void onRefresh();
    void onLoadMore();
}
