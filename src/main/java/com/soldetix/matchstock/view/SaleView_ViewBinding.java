/*
 * Assigns and clears SaleView's three TextView fields. The constructor looks up each id in the
 * source view and throws if one is missing or of another type. unbind nulls the fields and may run
 * only once.
 */
package com.soldetix.matchstock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class SaleView_ViewBinding implements Unbinder {
  private SaleView target;

  @UiThread
  public SaleView_ViewBinding(SaleView target) {
    // This form uses the target itself as the source, whereas SaleView binds with its inflated
    // layout as the source.
    this(target, target);
  }

  @UiThread
  public SaleView_ViewBinding(SaleView target, View source) {
    this.target = target;

    target.tvVolumnBuy = Utils.findRequiredViewAsType(source, R.id.tv_volumn_buy, "field 'tvVolumnBuy'", TextView.class);
    target.tvVolumnBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_volumn_buy_price, "field 'tvVolumnBuyPrice'", TextView.class);
    target.tvVolumnBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_volumn_buy_number, "field 'tvVolumnBuyNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.tvVolumnBuy = null;
    target.tvVolumnBuyPrice = null;
    target.tvVolumnBuyNumber = null;
  }
}
