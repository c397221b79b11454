/*
 * Looks up the WebView with id match_web_view under the given root and assigns it to
 * MatchWebViewActivity.matchWebView. The one-argument constructor uses the activity's decor view
 * as the root, and unbind clears the field.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class MatchWebViewActivity_ViewBinding implements Unbinder {
  private MatchWebViewActivity target;

  @UiThread
  public MatchWebViewActivity_ViewBinding(MatchWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchWebViewActivity_ViewBinding(MatchWebViewActivity target, View source) {
    this.target = target;

    target.matchWebView = Utils.findRequiredViewAsType(source, R.id.match_web_view, "field 'matchWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchWebViewActivity target = this.target;
    // A second unbind throws, because the first one already cleared target before nulling the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchWebView = null;
  }
}
