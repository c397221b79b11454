/*
 * Wires AddBankActivity's form: two labels, a spinner, four text inputs and the commit button,
 * whose clicks call onViewClicked. unbind detaches the listener and nulls every bound field, so
 * the binding holds no views once the activity is gone.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View commitView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserCard = Utils.findRequiredViewAsType(source, R.id.tv_user_card, "field 'tvUserCard'", TextView.class);
    // etBankName is declared as a Spinner, not a text field, and the cast is checked against
    // Spinner.class.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", Spinner.class);
    target.etBankProv = Utils.findRequiredViewAsType(source, R.id.et_bank_prov, "field 'etBankProv'", EditText.class);
    target.etBankCity = Utils.findRequiredViewAsType(source, R.id.et_bank_city, "field 'etBankCity'", EditText.class);
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
    target.etBankOpen = Utils.findRequiredViewAsType(source, R.id.et_bank_open, "field 'etBankOpen'", EditText.class);
    // Required lookup: a layout without tv_commit fails here with an exception naming both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    // The debouncing listener ignores further clicks until the main thread has run a posted
    // re-enable, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvUserCard = null;
    target.etBankName = null;
    target.etBankProv = null;
    target.etBankCity = null;
    target.etBankCard = null;
    target.etBankOpen = null;
    target.tvCommit = null;

    // Clearing the listener breaks the reference from the view back to the activity captured in
    // the anonymous listener.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
