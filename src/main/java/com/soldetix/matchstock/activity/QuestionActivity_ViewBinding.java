/*
 * Binds pull_list_view into the question screen's pullListView field, searching the window's decor
 * view when only the activity is given. Unbind clears its target reference before the field, so
 * calling it again throws IllegalStateException. There are no listeners to remove.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'pullListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
  }
}
