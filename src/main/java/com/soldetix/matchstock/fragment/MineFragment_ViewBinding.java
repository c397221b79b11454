/*
 * Connects MineFragment to its layout through ButterKnife. The constructor finds six display
 * views, five TextViews and the avatar ImageView, and assigns them to the fragment, then wires
 * eleven tappable rows and texts to the single onViewClicked. None of the click views is kept on
 * the fragment, only here, so unbind can strip their listeners. unbind clears every field and
 * listener once; calling it again throws IllegalStateException.
 */
package com.soldetix.matchstock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * One field per clickable view; each is set once in the constructor and nulled in unbind, so a
   * new click target needs both places.
   */
  private View loginOutView;
  private View userMessageView;
  private View accountView;
  private View chargeView;
  private View yuanbaoView;
  private View meCouponView;
  private View settingView;
  private View serviceView;
  private View questionView;
  private View withdrawView;
  private View mineHeaderView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every click lookup, since findRequiredView returns a plain View that is stored
    // and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so layout changes fail at bind time.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvJyb = Utils.findRequiredViewAsType(source, R.id.tv_jyb, "field 'tvJyb'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.imvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'imvAvatar'", ImageView.class);
    // The logout text is bound only for clicks; the fragment keeps no field for it, which is why
    // the description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    loginOutView = view;
    // Debouncing drops a repeat tap that arrives before the previous click is handled, so logout
    // or navigation does not fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onViewClicked must branch on its id to tell
        // the eleven targets apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_message, "method 'onViewClicked'");
    userMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'onViewClicked'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_charge, "method 'onViewClicked'");
    chargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yuanbao, "method 'onViewClicked'");
    yuanbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_coupon, "method 'onViewClicked'");
    meCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question, "method 'onViewClicked'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header row is wired like the other rows and shares the same handler.
    view = Utils.findRequiredView(source, R.id.rl_mine_header, "method 'onViewClicked'");
    mineHeaderView = view;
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
    MineFragment target = this.target;
    // Checking and clearing target first makes a double unbind fail at once instead of touching
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed layout; calling a
    // method on one of them afterwards throws NullPointerException.
    target.tvNickName = null;
    target.tvAccount = null;
    target.tvJyb = null;
    target.tvCoupon = null;
    target.tvUserId = null;
    target.imvAvatar = null;

    // Each listener holds the fragment, so clearing them stops the old views from keeping it
    // reachable after its view is destroyed.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    userMessageView.setOnClickListener(null);
    userMessageView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
    yuanbaoView.setOnClickListener(null);
    yuanbaoView = null;
    meCouponView.setOnClickListener(null);
    meCouponView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    // After this last step the binding holds no reference to any view or to the fragment.
    mineHeaderView.setOnClickListener(null);
    mineHeaderView = null;
  }
}
