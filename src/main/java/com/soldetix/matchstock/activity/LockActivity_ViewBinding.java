/*
 * Binds LockActivity's message text and UnLockView. Debounced clicks on tv_pass and tv_change go
 * to onViewClicked with the tapped view, so the activity can branch on id. unbind nulls the two
 * fields and removes both listeners.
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
import com.soldetix.worklibrary.view.UnLockView;

public class LockActivity_ViewBinding implements Unbinder {
  private LockActivity target;

  private View passView;
  private View changeView;

  @UiThread
  public LockActivity_ViewBinding(LockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockActivity_ViewBinding(final LockActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // Checked against UnLockView from worklibrary; any other view type at un_lock_view throws
    // here.
    target.unLockView = Utils.findRequiredViewAsType(source, R.id.un_lock_view, "field 'unLockView'", UnLockView.class);
    // Listener-only binding: the activity keeps no field for tv_pass or tv_change.
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    changeView = view;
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
    LockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind sees null and throws.
    this.target = null;

    target.tvMessage = null;
    target.unLockView = null;

    // The listeners hold the activity; clearing them lets it be collected once destroyed.
    passView.setOnClickListener(null);
    passView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
