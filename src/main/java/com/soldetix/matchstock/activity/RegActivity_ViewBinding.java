/*
 * Binds the registration screen's inputs, their TextInputLayout wrappers, the rule image and the
 * code button by id. Taps on the register text, the code button, the rule row and the rule text go
 * to onViewClicked along with the tapped view. The clickable views are held privately so unbind
 * can detach their listeners after nulling the target's fields, and a second unbind throws
 * IllegalStateException.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  private View regButtonView;
  private View ruleView;
  private View ruleView2;
  private View codeView;

  @UiThread
  public RegActivity_ViewBinding(RegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    // Each edit text and its TextInputLayout are bound to separate fields. Both must exist in the
    // layout, or the required lookup fails.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", TextInputEditText.class);
    target.etUserPass = Utils.findRequiredViewAsType(source, R.id.et_user_pass, "field 'etUserPass'", TextInputEditText.class);
    target.etAgainUserPass = Utils.findRequiredViewAsType(source, R.id.et_again_user_pass, "field 'etAgainUserPass'", TextInputEditText.class);
    // The view is found once, cast to TextView for tvRegButton, and kept as regButtonView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_reg_button, "field 'tvRegButton' and method 'onViewClicked'");
    target.tvRegButton = Utils.castView(view, R.id.tv_reg_button, "field 'tvRegButton'", TextView.class);
    regButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tiUserName = Utils.findRequiredViewAsType(source, R.id.ti_user_name, "field 'tiUserName'", TextInputLayout.class);
    target.tiUserPass = Utils.findRequiredViewAsType(source, R.id.ti_user_pass, "field 'tiUserPass'", TextInputLayout.class);
    target.tiAgainUserPass = Utils.findRequiredViewAsType(source, R.id.ti_again_user_pass, "field 'tiAgainUserPass'", TextInputLayout.class);
    // cbRule is bound from imv_rule and typed ImageView. Because CheckBox is not an ImageView,
    // switching that layout view to a CheckBox would make this cast fail at bind time.
    target.cbRule = Utils.findRequiredViewAsType(source, R.id.imv_rule, "field 'cbRule'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", TextInputEditText.class);
    target.itCode = Utils.findRequiredViewAsType(source, R.id.it_code, "field 'itCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_rule and tv_rule each call the same onViewClicked and are kept as ruleView and ruleView2.
    // The activity's handling of the view id has to cover both ids for either tap to do anything.
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView2 = view;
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
    RegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etUserPass = null;
    target.etAgainUserPass = null;
    target.tvRegButton = null;
    target.tiUserName = null;
    target.tiUserPass = null;
    target.tiAgainUserPass = null;
    target.cbRule = null;
    target.etCode = null;
    target.itCode = null;
    target.btnCode = null;

    // Listeners are removed after the fields are nulled. The order does not matter, because unbind
    // holds the views in its own fields.
    regButtonView.setOnClickListener(null);
    regButtonView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    ruleView2.setOnClickListener(null);
    ruleView2 = null;
    codeView.setOnClickListener(null);
    codeView = null;
  }
}
