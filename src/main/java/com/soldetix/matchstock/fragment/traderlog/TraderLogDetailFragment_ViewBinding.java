/*
 * Binds the ten views of the account summary layout into the fragment's fields by id, cast to
 * their declared types, and nulls them again in unbind.
 */
package com.soldetix.matchstock.fragment.traderlog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;

public class TraderLogDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields; null once unbound.
   */
  private TraderLogDetailFragment target;

  /**
   * Each lookup is required: a missing id or a view of another class throws with the quoted field
   * name, before the fragment can touch a half-bound layout.
   */
  @UiThread
  public TraderLogDetailFragment_ViewBinding(TraderLogDetailFragment target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvInitMoney = Utils.findRequiredViewAsType(source, R.id.tv_init_money, "field 'tvInitMoney'", TextView.class);
    target.tvInitExtra = Utils.findRequiredViewAsType(source, R.id.tv_init_extra, "field 'tvInitExtra'", TextView.class);
    target.tvExtraMoney = Utils.findRequiredViewAsType(source, R.id.tv_extra_money, "field 'tvExtraMoney'", TextView.class);
    target.tvUseDate = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tvUseDate'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvBackExtraMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_extra_money, "field 'tvBackExtraMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.pullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollView, "field 'pullScrollView'", PullToRefreshScrollView.class);
    target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
  }

  /**
   * Clearing target before the fields makes a repeated call fail at once with
   * IllegalStateException; afterwards every bound field is null, which is why onRefreshComplete
   * checks pullScrollView before using it.
   */
  @Override
  @CallSuper
  public void unbind() {
    TraderLogDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvInitMoney = null;
    target.tvInitExtra = null;
    target.tvExtraMoney = null;
    target.tvUseDate = null;
    target.tvAllMoney = null;
    target.tvBackExtraMoney = null;
    target.tvMoney = null;
    target.pullScrollView = null;
    target.tvAccountId = null;
  }
}
