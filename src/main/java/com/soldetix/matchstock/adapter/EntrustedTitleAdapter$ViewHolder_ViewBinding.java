/*
 * Binds and releases the single time TextView of an executed-order title row holder. The
 * constructor finds it under the row root, and unbind clears it once, throwing on a second call.
 */
package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class EntrustedTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EntrustedTitleAdapter.ViewHolder target;

  @UiThread
  public EntrustedTitleAdapter$ViewHolder_ViewBinding(EntrustedTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks trusts_cell_time or the view there is not a TextView.
    target.trustsCellTime = Utils.findRequiredViewAsType(source, R.id.trusts_cell_time, "field 'trustsCellTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustedTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trustsCellTime = null;
  }
}
