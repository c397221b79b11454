/*
 * Binds HandActivity's image and two tappable rows, rl_change_hand and rl_open_hand. Both rows
 * send debounced clicks to onViewClicked with the tapped view. unbind clears the fields and the
 * listeners.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class HandActivity_ViewBinding implements Unbinder {
  private HandActivity target;

  private View changeHandView;
  private View openHandView;

  @UiThread
  public HandActivity_ViewBinding(HandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandActivity_ViewBinding(final HandActivity target, View source) {
    this.target = target;

    View view;
    target.imvHand = Utils.findRequiredViewAsType(source, R.id.imv_hand, "field 'imvHand'", ImageView.class);
    // rl_change_hand is also kept as a field, so the activity can change it directly.
    view = Utils.findRequiredView(source, R.id.rl_change_hand, "field 'rlChangeHand' and method 'onViewClicked'");
    target.rlChangeHand = Utils.castView(view, R.id.rl_change_hand, "field 'rlChangeHand'", RelativeLayout.class);
    changeHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_open_hand gets only a listener; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.rl_open_hand, "method 'onViewClicked'");
    openHandView = view;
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
    HandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws.
    this.target = null;

    target.imvHand = null;
    target.rlChangeHand = null;

    // Removing both listeners drops the views' references to the activity.
    changeHandView.setOnClickListener(null);
    changeHandView = null;
    openHandView.setOnClickListener(null);
    openHandView = null;
  }
}
