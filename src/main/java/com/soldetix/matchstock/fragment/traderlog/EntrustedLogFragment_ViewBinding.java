/*
 * Looks up each view that the fragment marks with @BindView in an inflated layout and stores it in
 * the matching field, then clears those fields again in unbind.
 */
package com.soldetix.matchstock.fragment.traderlog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;
import com.soldetix.worklibrary.view.ListViewForScrollView;
import com.soldetix.worklibrary.view.SyncHorizontalScrollView;

public class EntrustedLogFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the bindings as cleared.
   */
  private EntrustedLogFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is absent from source or the view
   * has another type, so a layout change shows up here rather than as a later null.
   */
  @UiThread
  public EntrustedLogFragment_ViewBinding(EntrustedLogFragment target, View source) {
    this.target = target;

    target.matchOperateRightTitleScrollView = Utils.findRequiredViewAsType(source, R.id.matchOperate_rightTitleScrollView, "field 'matchOperateRightTitleScrollView'", SyncHorizontalScrollView.class);
    target.matchOperateLeftTitleListView = Utils.findRequiredViewAsType(source, R.id.matchOperate_leftTitleListView, "field 'matchOperateLeftTitleListView'", ListViewForScrollView.class);
    target.matchOperateRightContentListView = Utils.findRequiredViewAsType(source, R.id.matchOperate_rightContentListView, "field 'matchOperateRightContentListView'", ListViewForScrollView.class);
    target.matchOperateRightContentScrollView = Utils.findRequiredViewAsType(source, R.id.matchOperate_rightContentScrollView, "field 'matchOperateRightContentScrollView'", SyncHorizontalScrollView.class);
    target.pullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollView, "field 'pullScrollView'", PullToRefreshScrollView.class);
  }

  /**
   * target is cleared before the fields so a second call throws; the fragment's view fields are
   * nulled, which is why its callbacks check pullScrollView for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EntrustedLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchOperateRightTitleScrollView = null;
    target.matchOperateLeftTitleListView = null;
    target.matchOperateRightContentListView = null;
    target.matchOperateRightContentScrollView = null;
    target.pullScrollView = null;
  }
}
