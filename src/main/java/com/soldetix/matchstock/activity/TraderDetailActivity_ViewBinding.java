/*
 * Binds the trader detail screen's radio group menu and its ViewPageNoScroll pager into rgMainMenu
 * and vpMain, with no click handlers. Without an explicit view, it searches the window's decor
 * view. Unbind clears its target first, so a repeated call throws IllegalStateException, and then
 * nulls both fields.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.view.ViewPageNoScroll;

public class TraderDetailActivity_ViewBinding implements Unbinder {
  private TraderDetailActivity target;

  @UiThread
  public TraderDetailActivity_ViewBinding(TraderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraderDetailActivity_ViewBinding(TraderDetailActivity target, View source) {
    this.target = target;

    target.rgMainMenu = Utils.findRequiredViewAsType(source, R.id.rg_main_menu, "field 'rgMainMenu'", RadioGroup.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPageNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMainMenu = null;
    target.vpMain = null;
  }
}
