/*
 * Binds the apply-trader detail screen's views to fields on the activity and sends clicks from
 * five views to its single onViewClicked(View) handler, which tells them apart by the view passed
 * in. The constructor looks up each view by id in the source hierarchy and assigns it. It keeps
 * its own references only to the clickable views, so their listeners can be detached later.
 * unbind() may succeed only once: it nulls every bound field on the activity, removes the five
 * click listeners and drops the target, and a second call throws.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class ApplyTraderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and a null value is how a repeated unbind is detected.
   */
  private ApplyTraderDetailActivity target;

  /**
   * Held only so unbind() can remove the listener; ruleView2 and the account and fx rows have no
   * field on the activity at all.
   */
  private View ruleView;

  private View applyTraderView;

  private View ruleView2;

  private View traderAccountView;

  private View traderFxView;

  @UiThread
  public ApplyTraderDetailActivity_ViewBinding(ApplyTraderDetailActivity target) {
    // Uses the activity's whole window as the lookup root, so views anywhere in its content layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTraderDetailActivity_ViewBinding(final ApplyTraderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // type; the quoted text names the field in that error.
    target.tvTraderAccount = Utils.findRequiredViewAsType(source, R.id.tv_trader_account, "field 'tvTraderAccount'", TextView.class);
    target.tvTraderFx = Utils.findRequiredViewAsType(source, R.id.tv_trader_fx, "field 'tvTraderFx'", TextView.class);
    target.tvTraderHold = Utils.findRequiredViewAsType(source, R.id.tv_trader_hold, "field 'tvTraderHold'", TextView.class);
    target.tvTraderDelay = Utils.findRequiredViewAsType(source, R.id.tv_trader_delay, "field 'tvTraderDelay'", TextView.class);
    target.tvTraderStopLoss = Utils.findRequiredViewAsType(source, R.id.tv_trader_stop_loss, "field 'tvTraderStopLoss'", TextView.class);
    target.tvTraderDate = Utils.findRequiredViewAsType(source, R.id.tv_trader_date, "field 'tvTraderDate'", TextView.class);
    target.tvManagement = Utils.findRequiredViewAsType(source, R.id.tv_management, "field 'tvManagement'", TextView.class);
    target.tvFrozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tvFrozen'", TextView.class);
    target.tvJyb = Utils.findRequiredViewAsType(source, R.id.tv_jyb, "field 'tvJyb'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // The rule row is both a field and a click source, so it is found once as a plain View, then
    // cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onViewClicked'");
    target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    ruleView = view;
    // Debounced listeners drop a repeated tap that lands before the previous click has been
    // dispatched; each one forwards the tapped view so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbRule = Utils.findRequiredViewAsType(source, R.id.imv_rule, "field 'cbRule'", ImageView.class);
    target.llRuleLayout = Utils.findRequiredViewAsType(source, R.id.ll_rule_layout, "field 'llRuleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_trader, "field 'tvApplyTrader' and method 'onViewClicked'");
    target.tvApplyTrader = Utils.castView(view, R.id.tv_apply_trader, "field 'tvApplyTrader'", TextView.class);
    applyTraderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rule text and the two row containers are found only to attach click handlers; nothing on
    // the activity stores them.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_account, "method 'onViewClicked'");
    traderAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trader_fx, "method 'onViewClicked'");
    traderFxView = view;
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
    ApplyTraderDetailActivity target = this.target;
    // The target is cleared before any field, so every later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTraderAccount = null;
    target.tvTraderFx = null;
    target.tvTraderHold = null;
    target.tvTraderDelay = null;
    target.tvTraderStopLoss = null;
    target.tvTraderDate = null;
    target.tvManagement = null;
    target.tvFrozen = null;
    target.tvJyb = null;
    target.tvCoupon = null;
    target.llRule = null;
    target.cbRule = null;
    target.llRuleLayout = null;
    target.tvApplyTrader = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    ruleView.setOnClickListener(null);
    ruleView = null;
    applyTraderView.setOnClickListener(null);
    applyTraderView = null;
    ruleView2.setOnClickListener(null);
    ruleView2 = null;
    traderAccountView.setOnClickListener(null);
    traderAccountView = null;
    traderFxView.setOnClickListener(null);
    traderFxView = null;
  }
}
