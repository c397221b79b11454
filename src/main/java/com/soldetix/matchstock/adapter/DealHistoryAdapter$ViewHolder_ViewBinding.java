/*
 * Fills the six TextView fields of DealHistoryAdapter.ViewHolder by looking up their ids in the
 * given source view. Utils.findRequiredViewAsType throws if a view is missing or has another type,
 * and the quoted field name is used in that error. unbind nulls every field and drops the holder
 * reference, so a second unbind throws IllegalStateException.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class DealHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. It serves as the marker for whether the
   * bindings are still live.
   */
  private DealHistoryAdapter.ViewHolder target;

  @UiThread
  public DealHistoryAdapter$ViewHolder_ViewBinding(DealHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.holdsTextViewName = Utils.findRequiredViewAsType(source, R.id.holds_textView_name, "field 'holdsTextViewName'", TextView.class);
    target.holdsAction = Utils.findRequiredViewAsType(source, R.id.holds_action, "field 'holdsAction'", TextView.class);
    target.holdsBusinessAmount = Utils.findRequiredViewAsType(source, R.id.holds_business_amount, "field 'holdsBusinessAmount'", TextView.class);
    target.holdsBusinessPrice = Utils.findRequiredViewAsType(source, R.id.holds_business_price, "field 'holdsBusinessPrice'", TextView.class);
    target.holdsBusinessMoney = Utils.findRequiredViewAsType(source, R.id.holds_business_money, "field 'holdsBusinessMoney'", TextView.class);
    target.holdsSymbol = Utils.findRequiredViewAsType(source, R.id.holds_symbol, "field 'holdsSymbol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.holdsTextViewName = null;
    target.holdsAction = null;
    target.holdsBusinessAmount = null;
    target.holdsBusinessPrice = null;
    target.holdsBusinessMoney = null;
    target.holdsSymbol = null;
  }
}
