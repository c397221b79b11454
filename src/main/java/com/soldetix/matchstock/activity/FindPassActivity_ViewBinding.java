/*
 * Connects FindPassActivity to its form: the user name, code, password and repeated password
 * inputs, the wrapper layouts of the name and repeated password, and two buttons, tv_commit and
 * btn_code. Both buttons call the same onViewClicked with the tapped view, so the activity tells
 * them apart by id. unbind nulls all eight fields and detaches both listeners.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class FindPassActivity_ViewBinding implements Unbinder {
  private FindPassActivity target;

  /**
   * Held only so unbind can remove the listeners set on these two views.
   */
  private View codeView;
  private View commitView;

  @UiThread
  public FindPassActivity_ViewBinding(FindPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPassActivity_ViewBinding(final FindPassActivity target, View source) {
    this.target = target;

    View view;
    // The field descriptions in these calls appear in the exception message if a view is missing
    // or has another type.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", TextInputEditText.class);
    target.tiUserName = Utils.findRequiredViewAsType(source, R.id.ti_user_name, "field 'tiUserName'", TextInputLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", TextInputEditText.class);
    target.etUserPass = Utils.findRequiredViewAsType(source, R.id.et_user_pass, "field 'etUserPass'", TextInputEditText.class);
    // The view is fetched once, cast and stored in the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button shares onViewClicked with the commit button, so the activity must branch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the buttons. The order of these lookups has no effect, since all of them run
    // before the activity uses any field.
    target.etAgainUserPass = Utils.findRequiredViewAsType(source, R.id.et_again_user_pass, "field 'etAgainUserPass'", TextInputEditText.class);
    target.tiAgainUserPass = Utils.findRequiredViewAsType(source, R.id.ti_again_user_pass, "field 'tiAgainUserPass'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before cleanup, so a repeated unbind throws instead of clearing again.
    this.target = null;

    target.etUserName = null;
    target.tiUserName = null;
    target.etCode = null;
    target.etUserPass = null;
    target.tvCommit = null;
    target.btnCode = null;
    target.etAgainUserPass = null;
    target.tiAgainUserPass = null;

    // Listeners are removed in a different order from the one they were set in; each removal is
    // independent.
    codeView.setOnClickListener(null);
    codeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
