/*
 * Binds the two text views for the true name and the phone, and routes taps on the hand, phone and
 * true-name rows to onViewClicked with the tapped view. The rows are not exposed as target fields
 * and are kept here only for unbind. Unbind nulls the target's fields, clears the three listeners
 * and throws if it was already called.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  private View handView;
  private View phoneView;
  private View trueNameView;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    View view;
    // These text views only display values; they get no listener, and taps are registered on the
    // rl_ rows instead.
    target.tvTrueName = Utils.findRequiredViewAsType(source, R.id.tv_true_name, "field 'tvTrueName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hand, "method 'onViewClicked'");
    handView = view;
    // Each row gets its own debouncing listener that calls the same onViewClicked. The activity
    // tells the rows apart by id, so a tap on rl_phone arrives with that row as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_true_name, "method 'onViewClicked'");
    trueNameView = view;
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
    SafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrueName = null;
    target.tvPhone = null;

    handView.setOnClickListener(null);
    handView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    trueNameView.setOnClickListener(null);
    trueNameView = null;
  }
}
