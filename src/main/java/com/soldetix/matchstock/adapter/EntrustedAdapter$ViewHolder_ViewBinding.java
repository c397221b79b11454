/*
 * Connects the ten TextView fields of an executed-order row holder to the views inside one row
 * layout, and later releases them. The constructor looks up each view by id under the row root and
 * stores it in the holder. unbind clears the same fields. The calls must come in that order: bind
 * once, then unbind at most once.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class EntrustedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private EntrustedAdapter.ViewHolder target;

  @UiThread
  public EntrustedAdapter$ViewHolder_ViewBinding(EntrustedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view there is not a
    // TextView, so the row layout must contain all ten ids.
    target.holdsTextViewName = Utils.findRequiredViewAsType(source, R.id.holds_textView_name, "field 'holdsTextViewName'", TextView.class);
    target.holdsAction = Utils.findRequiredViewAsType(source, R.id.holds_action, "field 'holdsAction'", TextView.class);
    target.holdsBusinessAmount = Utils.findRequiredViewAsType(source, R.id.holds_business_amount, "field 'holdsBusinessAmount'", TextView.class);
    target.holdsBusinessPrice = Utils.findRequiredViewAsType(source, R.id.holds_business_price, "field 'holdsBusinessPrice'", TextView.class);
    target.holdsBusinessMoney = Utils.findRequiredViewAsType(source, R.id.holds_business_money, "field 'holdsBusinessMoney'", TextView.class);
    target.holdsSymbol = Utils.findRequiredViewAsType(source, R.id.holds_symbol, "field 'holdsSymbol'", TextView.class);
    target.holdsSxFree = Utils.findRequiredViewAsType(source, R.id.holds_sx_free, "field 'holdsSxFree'", TextView.class);
    target.holdsTransFree = Utils.findRequiredViewAsType(source, R.id.holds_trans_free, "field 'holdsTransFree'", TextView.class);
    target.holdsCommission = Utils.findRequiredViewAsType(source, R.id.holds_commission, "field 'holdsCommission'", TextView.class);
    target.holdsStampDuty = Utils.findRequiredViewAsType(source, R.id.holds_stamp_duty, "field 'holdsStampDuty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call finds null and throws instead of
    // clearing again.
    this.target = null;

    target.holdsTextViewName = null;
    target.holdsAction = null;
    target.holdsBusinessAmount = null;
    target.holdsBusinessPrice = null;
    target.holdsBusinessMoney = null;
    target.holdsSymbol = null;
    target.holdsSxFree = null;
    target.holdsTransFree = null;
    target.holdsCommission = null;
    target.holdsStampDuty = null;
  }
}
