/*
 * Binds the fragment's annotated view fields and click handler to views in the inflated layout,
 * and releases them again. The constructor looks up each required view by id and stores it in the
 * matching fragment field. Four views get a debouncing click listener that calls onViewClicked:
 * the automatic deferral toggle, manual deferral, end and extra money. Those four are kept in
 * fields of their own so unbind can remove their listeners. unbind clears target first, so a
 * second call throws, then nulls every fragment field and detaches the listeners.
 */
package com.soldetix.matchstock.fragment.traderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.view.MatchProgressView;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;
import com.soldetix.worklibrary.view.ListViewForScrollView;

public class TraderDetailFragment_ViewBinding implements Unbinder {
  private TraderDetailFragment target;

  private View traderAutoView;
  private View handView;
  private View endView;
  private View extraMoneyView;

  @UiThread
  public TraderDetailFragment_ViewBinding(final TraderDetailFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent from the
    // layout.
    target.matchProgress = Utils.findRequiredViewAsType(source, R.id.match_progress, "field 'matchProgress'", MatchProgressView.class);
    target.tvTraderAccount = Utils.findRequiredViewAsType(source, R.id.tv_trader_account, "field 'tvTraderAccount'", TextView.class);
    target.tvTraderCanUse = Utils.findRequiredViewAsType(source, R.id.tv_trader_can_use, "field 'tvTraderCanUse'", TextView.class);
    target.tvTraderExtraMoney = Utils.findRequiredViewAsType(source, R.id.tv_trader_extra_money, "field 'tvTraderExtraMoney'", TextView.class);
    target.tvWinMoney = Utils.findRequiredViewAsType(source, R.id.tv_win_money, "field 'tvWinMoney'", TextView.class);
    target.tvTraderYield = Utils.findRequiredViewAsType(source, R.id.tv_trader_yield, "field 'tvTraderYield'", TextView.class);
    target.tvHoldMoney = Utils.findRequiredViewAsType(source, R.id.tv_hold_money, "field 'tvHoldMoney'", TextView.class);
    target.tvTraderEndDate = Utils.findRequiredViewAsType(source, R.id.tv_trader_end_date, "field 'tvTraderEndDate'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast to TextView and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_trader_auto, "field 'tvTraderAuto' and method 'onViewClicked'");
    target.tvTraderAuto = Utils.castView(view, R.id.tv_trader_auto, "field 'tvTraderAuto'", TextView.class);
    traderAutoView = view;
    // The debouncing listener drops repeated taps that come in quick succession, so one tap does
    // not open a dialog or send a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOnlyMoney = Utils.findRequiredViewAsType(source, R.id.tv_only_money, "field 'tvOnlyMoney'", TextView.class);
    target.listHold = Utils.findRequiredViewAsType(source, R.id.list_hold, "field 'listHold'", ListViewForScrollView.class);
    target.pullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollView, "field 'pullScrollView'", PullToRefreshScrollView.class);
    // Only a click target, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_hand, "method 'onViewClicked'");
    handView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "method 'onViewClicked'");
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extra_money, "method 'onViewClicked'");
    extraMoneyView = view;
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
    TraderDetailFragment target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchProgress = null;
    target.tvTraderAccount = null;
    target.tvTraderCanUse = null;
    target.tvTraderExtraMoney = null;
    target.tvWinMoney = null;
    target.tvTraderYield = null;
    target.tvHoldMoney = null;
    target.tvTraderEndDate = null;
    target.tvTraderAuto = null;
    target.tvOnlyMoney = null;
    target.listHold = null;
    target.pullScrollView = null;

    // Removing the listeners drops the anonymous classes that still reference the fragment.
    traderAutoView.setOnClickListener(null);
    traderAutoView = null;
    handView.setOnClickListener(null);
    handView = null;
    endView.setOnClickListener(null);
    endView = null;
    extraMoneyView.setOnClickListener(null);
    extraMoneyView = null;
  }
}
