/*
 * Binds LogsDetailActivity's pull-to-refresh list from its layout and clears it on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType looks up
 * R.id.pull_list_view and casts it to PullToRefreshListView.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

public class LogsDetailActivity_ViewBinding implements Unbinder {
  private LogsDetailActivity target;

  @UiThread
  public LogsDetailActivity_ViewBinding(LogsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogsDetailActivity_ViewBinding(LogsDetailActivity target, View source) {
    this.target = target;

    target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'pullListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogsDetailActivity target = this.target;
    // unbind works only once: target is set to null first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
  }
}
