/*
 * Fills the pay screen's view fields by id and routes taps on the commit text and on the rl_pay
 * and rl_lianlian rows to onViewClicked, passing the tapped view so the activity can tell them
 * apart by id. The three tappable views are kept in private fields only so unbind can detach their
 * listeners. Unbind nulls the target's fields, removes each listener and throws if the bindings
 * were already cleared.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View commitView;
  private View payView;
  private View lianlianView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvCommit field and its click handler. A missing view makes this
    // required lookup fail at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    // The debouncing listener ignores a tap that follows another too closely, so a quick double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.llPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_pay_layout, "field 'llPayLayout'", LinearLayout.class);
    target.imvPay = Utils.findRequiredViewAsType(source, R.id.imv_pay, "field 'imvPay'", ImageView.class);
    target.payLine = Utils.findRequiredViewAsType(source, R.id.pay_line, "field 'payLine'", View.class);
    target.imvLianLian = Utils.findRequiredViewAsType(source, R.id.imv_lian_lian, "field 'imvLianLian'", ImageView.class);
    // This row and the next get listeners but no target field, so the activity sees them only as
    // the view argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lianlian, "method 'onViewClicked'");
    lianlianView = view;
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
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.etAmount = null;
    target.etNickname = null;
    target.llPayLayout = null;
    target.imvPay = null;
    target.payLine = null;
    target.imvLianLian = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity along with the
    // view references.
    commitView.setOnClickListener(null);
    commitView = null;
    payView.setOnClickListener(null);
    payView = null;
    lianlianView.setOnClickListener(null);
    lianlianView = null;
  }
}
