/*
 * Binds a TraderFragment's views from a layout root. The constructor looks up four required views
 * into the fragment's fields and wires two rows to the fragment's onViewClicked(View) through
 * debouncing click listeners, and unbind undoes both steps. Each lookup is required, so a missing
 * id or a wrong view type fails while binding rather than later. The constructor must finish
 * before the fragment reads those fields. unbind may run once per binding, since it clears the
 * held target and throws on a second call.
 */
package com.soldetix.matchstock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;
import com.soldetix.worklibrary.view.ListViewForScrollView;

public class TraderFragment_ViewBinding implements Unbinder {
  private TraderFragment target;

  /**
   * Held only so unbind can detach the click listener, since the fragment keeps no field for
   * either row.
   */
  private View traderApplyView;
  private View traderRecordView;

  @UiThread
  public TraderFragment_ViewBinding(final TraderFragment target, View source) {
    this.target = target;

    View view;
    target.tvTraderValue = Utils.findRequiredViewAsType(source, R.id.tv_trader_value, "field 'tvTraderValue'", TextView.class);
    target.tvDelayCost = Utils.findRequiredViewAsType(source, R.id.tv_delay_cost, "field 'tvDelayCost'", TextView.class);
    target.pullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollView, "field 'pullScrollView'", PullToRefreshScrollView.class);
    target.listTrader = Utils.findRequiredViewAsType(source, R.id.list_trader, "field 'listTrader'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_trader_apply, "method 'onViewClicked'");
    traderApplyView = view;
    // Both rows share one handler, so onViewClicked must tell them apart by the clicked view's id.
    // The debouncing listener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_record, "method 'onViewClicked'");
    traderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes a later unbind throw instead of running again
    // on stale fields.
    this.target = null;

    target.tvTraderValue = null;
    target.tvDelayCost = null;
    target.pullScrollView = null;
    target.listTrader = null;

    // Removing the listeners drops the anonymous classes' hold on the captured fragment, so the
    // views no longer keep it reachable.
    traderApplyView.setOnClickListener(null);
    traderApplyView = null;
    traderRecordView.setOnClickListener(null);
    traderRecordView = null;
  }
}
