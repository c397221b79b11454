/*
 * Binds the withdraw screen's bank card area, amount input and texts, commit text and add-card
 * row. Taps on commit, on add-card and on the tv_right text go to onViewClicked with the tapped
 * view. A view that is both a field and clickable comes from one lookup, while tv_right is
 * clickable only and never exposed as a field. Unbind nulls the target's eight fields, removes the
 * three listeners, and throws if it was already called.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  private View addCardView;
  private View commitView;
  private View rightView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvWithDrawPrompt = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_prompt, "field 'tvWithDrawPrompt'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    // rlAddCard is cast to RelativeLayout, so a layout that changes rl_add_card to another view
    // type fails at bind time. The same view is also kept as addCardView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_add_card, "field 'rlAddCard' and method 'onViewClicked'");
    target.rlAddCard = Utils.castView(view, R.id.rl_add_card, "field 'rlAddCard'", RelativeLayout.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlAmount is bound as a field but, unlike rlAddCard, gets no click listener.
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    // tv_right is looked up only for its click. The activity has no field for it and recognises it
    // only by id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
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
    WithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBankCard = null;
    target.etAmount = null;
    target.tvWithDrawPrompt = null;
    target.tvAmount = null;
    target.tvCommit = null;
    target.tvBank = null;
    target.rlAddCard = null;
    target.rlAmount = null;

    // Listeners are cleared in a different order than they were set, which is harmless because
    // each one is independent.
    addCardView.setOnClickListener(null);
    addCardView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
