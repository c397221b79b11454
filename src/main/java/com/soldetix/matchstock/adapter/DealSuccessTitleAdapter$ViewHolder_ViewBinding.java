/*
 * Binds the single trustsCellTime TextView of DealSuccessTitleAdapter.ViewHolder from the source
 * view, and throws if the id is missing or is not a TextView. unbind nulls the field and the
 * target, so calling it twice throws IllegalStateException.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class DealSuccessTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DealSuccessTitleAdapter.ViewHolder target;

  @UiThread
  public DealSuccessTitleAdapter$ViewHolder_ViewBinding(DealSuccessTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.trustsCellTime = Utils.findRequiredViewAsType(source, R.id.trusts_cell_time, "field 'trustsCellTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealSuccessTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trustsCellTime = null;
  }
}
