/*
 * Binds ChoseBankCardDialog's views and clicks with ButterKnife. The constructor looks up views by
 * id, stores tvAddBank, tvBank and llBankCard on the dialog, and routes clicks on the add-bank
 * text, the bank card row and the cancel text to one onViewClicked. unbind reverses this once,
 * clearing the fields and listeners; a second call throws.
 */
package com.soldetix.matchstock.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class ChoseBankCardDialog_ViewBinding implements Unbinder {
  private ChoseBankCardDialog target;

  /**
   * Kept here so unbind can detach listeners, including from the cancel view, which the dialog has
   * no field for.
   */
  private View addBankView;
  private View cancelView;
  private View bankCardView;

  @UiThread
  public ChoseBankCardDialog_ViewBinding(final ChoseBankCardDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "field 'tvAddBank' and method 'onViewClicked'");
    target.tvAddBank = Utils.castView(view, R.id.tv_add_bank, "field 'tvAddBank'", TextView.class);
    addBankView = view;
    // DebouncingOnClickListener ignores a rapid repeat tap, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clicks reach the same method, which must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // tvBank gets no listener; only its field is bound.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "field 'llBankCard' and method 'onViewClicked'");
    target.llBankCard = Utils.castView(view, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseBankCardDialog target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddBank = null;
    target.tvBank = null;
    target.llBankCard = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    addBankView.setOnClickListener(null);
    addBankView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
  }
}
