/*
 * Attaches debounced click listeners to the two plan buttons of ApplyTraderActivity and removes
 * them on unbind. Both listeners call onViewClicked with the tapped view.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class ApplyTraderActivity_ViewBinding implements Unbinder {
  private ApplyTraderActivity target;

  /**
   * The buttons are not activity fields; these references exist only for unbind.
   */
  private View applyT1View;
  private View applyT9View;

  @UiThread
  public ApplyTraderActivity_ViewBinding(ApplyTraderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTraderActivity_ViewBinding(final ApplyTraderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_t1, "method 'onViewClicked'");
    applyT1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity tell the T1 button from the T9 button.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_t9, "method 'onViewClicked'");
    applyT9View = view;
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
    ApplyTraderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding spent before cleanup, so a repeated call throws at the check above.
    this.target = null;


    // There are no fields to clear here, only the two listeners.
    applyT1View.setOnClickListener(null);
    applyT1View = null;
    applyT9View.setOnClickListener(null);
    applyT9View = null;
  }
}
