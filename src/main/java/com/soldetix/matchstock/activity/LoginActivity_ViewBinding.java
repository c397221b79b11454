/*
 * Binds LoginActivity's logo, its user name and password inputs with their wrapper layouts, and
 * four tap targets: the login button, tv_create, tv_find_pass and imv_close. All four share
 * onViewClicked and receive the tapped view, so the activity decides by id what to do. unbind
 * nulls the five fields, then detaches each listener and drops the view references kept for that
 * purpose.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The four tap targets are not activity fields; these references exist only so unbind can detach
   * their listeners.
   */
  private View loginButtonView;
  private View createView;
  private View findPassView;
  private View closeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.imvLogo = Utils.findRequiredViewAsType(source, R.id.imv_logo, "field 'imvLogo'", ImageView.class);
    // Each input and its wrapper layout are bound separately, and findRequiredViewAsType throws if
    // either id is missing.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", TextInputEditText.class);
    target.tiUserName = Utils.findRequiredViewAsType(source, R.id.ti_user_name, "field 'tiUserName'", TextInputLayout.class);
    target.etUserPass = Utils.findRequiredViewAsType(source, R.id.et_user_pass, "field 'etUserPass'", TextInputEditText.class);
    target.tiUserPass = Utils.findRequiredViewAsType(source, R.id.ti_user_pass, "field 'tiUserPass'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_button, "method 'onViewClicked'");
    loginButtonView = view;
    // Debounced: a second tap that comes before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClicked'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pass, "method 'onViewClicked'");
    findPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon shares the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.imv_close, "method 'onViewClicked'");
    closeView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.imvLogo = null;
    target.etUserName = null;
    target.tiUserName = null;
    target.etUserPass = null;
    target.tiUserPass = null;

    // Each listener is removed and its view reference dropped, leaving the binding with no views.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    createView.setOnClickListener(null);
    createView = null;
    findPassView.setOnClickListener(null);
    findPassView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
