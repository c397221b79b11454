/*
 * Binds the number and name edit texts and the commit text on the real-name screen, and calls
 * onViewClicked when the commit text is tapped. Unbind nulls the three fields, removes the commit
 * listener, and throws if called twice.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class TrueNameActivity_ViewBinding implements Unbinder {
  private TrueNameActivity target;

  private View commitView;

  @UiThread
  public TrueNameActivity_ViewBinding(TrueNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrueNameActivity_ViewBinding(final TrueNameActivity target, View source) {
    this.target = target;

    View view;
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other screens, this handler calls onViewClicked with no argument, since
        // commit is the only tappable view here. A second clickable view would need a handler that
        // can tell the views apart.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrueNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.etName = null;
    target.tvCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
