/*
 * Binds the hand-message text and the UnLockView into the unlock screen's fields, searching the
 * decor view when only the activity is given. No listeners are set here, so unbind only nulls the
 * two fields. It clears its target first, so a second call throws IllegalStateException.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.view.UnLockView;

public class UnLockActivity_ViewBinding implements Unbinder {
  private UnLockActivity target;

  @UiThread
  public UnLockActivity_ViewBinding(UnLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnLockActivity_ViewBinding(UnLockActivity target, View source) {
    this.target = target;

    target.tvHandMessage = Utils.findRequiredViewAsType(source, R.id.tv_hand_message, "field 'tvHandMessage'", TextView.class);
    target.unLockView = Utils.findRequiredViewAsType(source, R.id.un_lock_view, "field 'unLockView'", UnLockView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHandMessage = null;
    target.unLockView = null;
  }
}
