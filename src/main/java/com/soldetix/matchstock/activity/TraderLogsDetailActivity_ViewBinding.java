/*
 * Binds the tab layout and pager of TraderLogsDetailActivity by id and clears them again on
 * unbind.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class TraderLogsDetailActivity_ViewBinding implements Unbinder {
  private TraderLogsDetailActivity target;

  @UiThread
  public TraderLogsDetailActivity_ViewBinding(TraderLogsDetailActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraderLogsDetailActivity_ViewBinding(TraderLogsDetailActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing view or a wrong type fails here rather than later,
    // when the field is used.
    target.rankTabLayout = Utils.findRequiredViewAsType(source, R.id.rank_tab_layout, "field 'rankTabLayout'", TabLayout.class);
    target.rankViewpager = Utils.findRequiredViewAsType(source, R.id.rank_viewpager, "field 'rankViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderLogsDetailActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTabLayout = null;
    target.rankViewpager = null;
  }
}
