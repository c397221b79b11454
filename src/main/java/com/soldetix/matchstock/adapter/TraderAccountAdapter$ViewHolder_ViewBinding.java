/*
 * Binds the one text field of TraderAccountAdapter.ViewHolder to its view by id. unbind clears
 * that field and the stored holder.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class TraderAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraderAccountAdapter.ViewHolder target;

  @UiThread
  public TraderAccountAdapter$ViewHolder_ViewBinding(TraderAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the row has no such TextView.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderAccountAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
  }
}
