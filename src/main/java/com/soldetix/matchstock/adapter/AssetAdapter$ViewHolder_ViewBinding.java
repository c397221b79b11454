package com.soldetix.matchstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class AssetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetAdapter.ViewHolder target;

  @UiThread
  public AssetAdapter$ViewHolder_ViewBinding(AssetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLogRemark = Utils.findRequiredViewAsType(source, R.id.tv_log_remark, "field 'tvLogRemark'", TextView.class);
    target.tvLogTime = Utils.findRequiredViewAsType(source, R.id.tv_log_time, "field 'tvLogTime'", TextView.class);
    target.tvLogAmount = Utils.findRequiredViewAsType(source, R.id.tv_log_amount, "field 'tvLogAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogRemark = null;
    target.tvLogTime = null;
    target.tvLogAmount = null;
  }
}
