/*
 * Binds the coupon log activity's pull-to-refresh list to its field, using the activity window as
 * the lookup root by default. unbind() clears the field once; a second call throws because the
 * target is already null.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

public class CouponLogsActivity_ViewBinding implements Unbinder {
  private CouponLogsActivity target;

  @UiThread
  public CouponLogsActivity_ViewBinding(CouponLogsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponLogsActivity_ViewBinding(CouponLogsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a PullToRefreshListView.
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'pullListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponLogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
  }
}
