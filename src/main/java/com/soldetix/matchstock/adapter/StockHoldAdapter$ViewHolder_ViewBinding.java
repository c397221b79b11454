/*
 * Attaches the four text fields of StockHoldAdapter.ViewHolder to the views with those ids in one
 * holding row: the name, the sellable amount and the buy and sell labels. unbind detaches them
 * again.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class StockHoldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockHoldAdapter.ViewHolder target;

  @UiThread
  public StockHoldAdapter$ViewHolder_ViewBinding(StockHoldAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not a TextView, and the
    // message quotes the field name.
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvEnableAmount = Utils.findRequiredViewAsType(source, R.id.tv_enable_amount, "field 'tvEnableAmount'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockHoldAdapter.ViewHolder target = this.target;
    // Unbind works once; after that, target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockName = null;
    target.tvEnableAmount = null;
    target.tvBuy = null;
    target.tvSell = null;
  }
}
