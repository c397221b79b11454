/*
 * Connects an account row holder to its mark image and five text views, and releases them later.
 * The constructor resolves each id under the row root and casts the view to the declared type.
 * unbind nulls the same six fields and may run only once.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class MineTraderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineTraderAdapter.ViewHolder target;

  @UiThread
  public MineTraderAdapter$ViewHolder_ViewBinding(MineTraderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // imvMark is resolved as an ImageView and the rest as TextViews. A missing id, or a view of
    // another type, makes the lookup throw.
    target.imvMark = Utils.findRequiredViewAsType(source, R.id.imv_mark, "field 'imvMark'", ImageView.class);
    target.tvTraderId = Utils.findRequiredViewAsType(source, R.id.tv_trader_id, "field 'tvTraderId'", TextView.class);
    target.tvTraderDate = Utils.findRequiredViewAsType(source, R.id.tv_trader_date, "field 'tvTraderDate'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvYield = Utils.findRequiredViewAsType(source, R.id.tv_yield, "field 'tvYield'", TextView.class);
    target.tvDelayCost = Utils.findRequiredViewAsType(source, R.id.tv_delay_cost, "field 'tvDelayCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTraderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.imvMark = null;
    target.tvTraderId = null;
    target.tvTraderDate = null;
    target.tvAccount = null;
    target.tvYield = null;
    target.tvDelayCost = null;
  }
}
