/*
 * Wires TraderBailDialog's rvTraderAccount field to the rv_trader_account view and clears it again
 * on unbind.
 */
package com.soldetix.matchstock.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class TraderBailDialog_ViewBinding implements Unbinder {
  private TraderBailDialog target;

  @UiThread
  public TraderBailDialog_ViewBinding(TraderBailDialog target) {
    // Without an explicit source view, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraderBailDialog_ViewBinding(TraderBailDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.rvTraderAccount = Utils.findRequiredViewAsType(source, R.id.rv_trader_account, "field 'rvTraderAccount'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderBailDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTraderAccount = null;
  }
}
