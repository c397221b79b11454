/*
 * Binds the six views of a pending-order row, one check box and five texts, to the matching fields
 * of RokeAdapter.ViewHolder. The views are looked up by id in the row passed in, and unbind clears
 * all six fields and the stored holder.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class RokeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RokeAdapter.ViewHolder target;

  @UiThread
  public RokeAdapter$ViewHolder_ViewBinding(RokeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks the id or the view is of another class, and the
    // message names the field.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RokeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind throw instead of clearing twice.
    this.target = null;

    target.cbCheck = null;
    target.tvStockName = null;
    target.tvAction = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvStatus = null;
  }
}
