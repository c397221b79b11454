/*
 * Fills the account log row holder's four text views (trader id, status, initial money and close
 * date) by id from the row view passed in. There is no activity-only constructor, so the caller
 * must supply the row view; ButterKnife.bind in the holder's constructor creates this binding.
 * Unbind clears its target, throwing IllegalStateException on a second call, and then nulls the
 * four fields.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class AccountLogsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountLogsAdapter.ViewHolder target;

  @UiThread
  public AccountLogsAdapter$ViewHolder_ViewBinding(AccountLogsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTraderId = Utils.findRequiredViewAsType(source, R.id.tv_trader_id, "field 'tvTraderId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvInitMoney = Utils.findRequiredViewAsType(source, R.id.tv_init_money, "field 'tvInitMoney'", TextView.class);
    target.tvCloseDate = Utils.findRequiredViewAsType(source, R.id.tv_close_date, "field 'tvCloseDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLogsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTraderId = null;
    target.tvStatus = null;
    target.tvInitMoney = null;
    target.tvCloseDate = null;
  }
}
