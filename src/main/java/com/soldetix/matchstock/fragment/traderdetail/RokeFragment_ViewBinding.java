/*
 * Binds a RokeFragment's pull-to-refresh list, a checkbox, an amount label and a clickable label
 * from a layout root. The clickable label is wired to the fragment's no-argument onViewClicked().
 * unbind clears the four fields and that listener, and it can run only once.
 */
package com.soldetix.matchstock.fragment.traderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

public class RokeFragment_ViewBinding implements Unbinder {
  private RokeFragment target;

  private View rokeView;

  @UiThread
  public RokeFragment_ViewBinding(final RokeFragment target, View source) {
    this.target = target;

    View view;
    target.pullRokeList = Utils.findRequiredViewAsType(source, R.id.pull_roke_list, "field 'pullRokeList'", PullToRefreshListView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    // The same view goes into the fragment's tvRoke and into rokeView. rokeView exists only so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_roke, "field 'tvRoke' and method 'onViewClicked'");
    target.tvRoke = Utils.castView(view, R.id.tv_roke, "field 'tvRoke'", TextView.class);
    rokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, since this is the only click target bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RokeFragment target = this.target;
    // Throws on a repeat call, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRokeList = null;
    target.cbAll = null;
    target.tvCheckAmount = null;
    target.tvRoke = null;

    rokeView.setOnClickListener(null);
    rokeView = null;
  }
}
