/*
 * Binds and releases a margin-option item holder's two text views and its clickable container
 * layout. The constructor resolves all three ids under the item root. unbind clears them and can
 * run only once.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class TraderBailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraderBailAdapter.ViewHolder target;

  @UiThread
  public TraderBailAdapter$ViewHolder_ViewBinding(TraderBailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBailYield = Utils.findRequiredViewAsType(source, R.id.tv_bail_yield, "field 'tvBailYield'", TextView.class);
    target.tvBail = Utils.findRequiredViewAsType(source, R.id.tv_bail, "field 'tvBail'", TextView.class);
    // llBail must be a LinearLayout; another type or a missing id makes the lookup throw.
    target.llBail = Utils.findRequiredViewAsType(source, R.id.ll_bail, "field 'llBail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderBailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into an exception.
    this.target = null;

    target.tvBailYield = null;
    target.tvBail = null;
    target.llBail = null;
  }
}
