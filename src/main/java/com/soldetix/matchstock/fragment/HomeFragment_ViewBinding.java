/*
 * Connects HomeFragment to its layout with ButterKnife. It stores tvAllYield, listNotices and
 * tvMoreNotices on the fragment and sends clicks from four views, the more-notices text plus the
 * apply, news and trader texts, to onViewClicked. Only tvMoreNotices is both a field and a click
 * target. unbind undoes all of it once and throws if repeated.
 */
package com.soldetix.matchstock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.view.CountAnimationTextView;
import com.soldetix.worklibrary.view.ListViewForScrollView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Click views are kept here so unbind can remove their listeners; three of them have no fragment
   * field.
   */
  private View applyView;
  private View moreNoticesView;
  private View newsView;
  private View traderView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.tvAllYield = Utils.findRequiredViewAsType(source, R.id.tv_all_yield, "field 'tvAllYield'", CountAnimationTextView.class);
    target.listNotices = Utils.findRequiredViewAsType(source, R.id.list_notices, "field 'listNotices'", ListViewForScrollView.class);
    // Looked up once as a plain View, then cast for the field and reused for the listener, so one
    // id serves both bindings.
    view = Utils.findRequiredView(source, R.id.tv_more_notices, "field 'tvMoreNotices' and method 'onViewClicked'");
    target.tvMoreNotices = Utils.castView(view, R.id.tv_more_notices, "field 'tvMoreNotices'", TextView.class);
    moreNoticesView = view;
    // Debounced: a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked must branch on its id to tell the four
        // targets apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news, "method 'onViewClicked'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trader, "method 'onViewClicked'");
    traderView = view;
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
    HomeFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields and listeners both have to be cleared so neither the fragment nor the views keep the
    // old layout reachable.
    target.tvAllYield = null;
    target.listNotices = null;
    target.tvMoreNotices = null;

    applyView.setOnClickListener(null);
    applyView = null;
    moreNoticesView.setOnClickListener(null);
    moreNoticesView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    traderView.setOnClickListener(null);
    traderView = null;
  }
}
