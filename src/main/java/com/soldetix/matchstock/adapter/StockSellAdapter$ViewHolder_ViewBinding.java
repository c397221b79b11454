/*
 * Connects a quote row holder to three text views and a divider view, then releases them. The
 * lookups happen in the constructor against the row root. unbind clears all four fields and throws
 * if called a second time.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class StockSellAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockSellAdapter.ViewHolder target;

  @UiThread
  public StockSellAdapter$ViewHolder_ViewBinding(StockSellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvVolumnBuy = Utils.findRequiredViewAsType(source, R.id.tv_volumn_buy, "field 'tvVolumnBuy'", TextView.class);
    target.tvVolumnBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_volumn_buy_price, "field 'tvVolumnBuyPrice'", TextView.class);
    target.tvVolumnBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_volumn_buy_number, "field 'tvVolumnBuyNumber'", TextView.class);
    // The divider is bound as a plain View with no type check, so any view type with this id is
    // accepted, but the id must still be present.
    target.itemViewLine = Utils.findRequiredView(source, R.id.item_view_line, "field 'itemViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSellAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVolumnBuy = null;
    target.tvVolumnBuyPrice = null;
    target.tvVolumnBuyNumber = null;
    target.itemViewLine = null;
  }
}
