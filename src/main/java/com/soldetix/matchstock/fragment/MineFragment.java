/*
 * Account tab that shows the user's nickname, balance, id, two numeric amounts and avatar, all
 * read from values cached in MatchSharedUtil. setUserMessage draws that cache on first load.
 * onRushUser, called with fresh data, saves the user into the cache before redrawing. Taps route
 * to account screens, and logout clears the cache and returns to the home tab. Withdrawal requires
 * a stored real name and ID card, and a granted CALL_PHONE permission result places a call.
 */
package com.soldetix.matchstock.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soldetix.matchstock.MainActivity;
import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.AssetActivity;
import com.soldetix.matchstock.activity.CouponLogsActivity;
import com.soldetix.matchstock.activity.LogsDetailActivity;
import com.soldetix.matchstock.activity.PayActivity;
import com.soldetix.matchstock.activity.QuestionActivity;
import com.soldetix.matchstock.activity.SafeActivity;
import com.soldetix.matchstock.activity.ServerActivity;
import com.soldetix.matchstock.activity.TrueNameActivity;
import com.soldetix.matchstock.activity.UserMessageActivity;
import com.soldetix.matchstock.activity.WithDrawActivity;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.dialog.TextDialog;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;
import com.soldetix.matchstock.listener.IMineView;
import com.soldetix.matchstock.presenter.MinePresenter;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.matchstock.view.GlideOptionsManager;

public class MineFragment extends BaseFragment<MinePresenter, MainActivity> implements IMineView {

    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_jyb)
    TextView tvJyb;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.imv_avatar)
    ImageView imvAvatar;
    /**
     * Created on the first withdrawal attempt that lacks real-name details, then reused on later
     * attempts.
     */
    private TextDialog trueNameDialog;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    protected void initView() {
        setTitleMessage(getString(R.string.mine_title));
    }

    @Override
    protected void initData() {

        setUserMessage();

    }

    /**
     * Reads only from the cache, so when fresh data arrives it must run after saveUser.
     */
    private void setUserMessage() {
        tvNickName.setText(MatchSharedUtil.NickName());
        tvAccount.setText(MatchSharedUtil.UserMpay());
        tvUserId.setText(MatchSharedUtil.UserId());
        // Jyb and Coupon are cached as strings and parsed with Float.valueOf, so each must be
        // numeric text or this throws; "12.5" shows as "12.50". String.format uses the default
        // locale, so the decimal separator can differ between devices.
        tvJyb.setText(String.format("%.2f", Float.valueOf(MatchSharedUtil.Jyb())));
        tvCoupon.setText(String.format("%.2f", Float.valueOf(MatchSharedUtil.Coupon())));
        // Glide loads the avatar asynchronously into imvAvatar using the shared request options.
        Glide.with(getAppActivity())
                .load(MatchSharedUtil.UserAvatar())
                .apply(GlideOptionsManager.getInstance().getRequestOptions())
                .into(imvAvatar);
    }

    @Override
    protected MinePresenter initPresent() {
        return new MinePresenter();
    }

    @OnClick({R.id.tv_login_out, R.id.rl_user_message, R.id.rl_account, R.id.rl_charge, R.id.rl_yuanbao,R.id.rl_me_coupon, R.id.rl_setting, R.id.rl_service, R.id.rl_question, R.id.rl_withdraw, R.id.rl_mine_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_out:
                // The cache is cleared first, and then MainActivity switches to the home tab.
                MatchSharedUtil.clearUser();
                getAppActivity().setRgMainMenu(R.id.rb_home);
                break;
            case R.id.rl_user_message:
                ShowActivity.showActivity(getAppActivity(), UserMessageActivity.class);
                break;
            case R.id.rl_account:
                ShowActivity.showActivity(getAppActivity(), AssetActivity.class);
                break;
            case R.id.rl_charge:
                ShowActivity.showActivity(getAppActivity(), PayActivity.class);
                break;
            case R.id.rl_setting:
                ShowActivity.showActivity(getAppActivity(), SafeActivity.class);
                break;
            case R.id.rl_service:
                ShowActivity.showActivity(getAppActivity(), ServerActivity.class);
                break;
            case R.id.rl_question:
                ShowActivity.showActivity(getAppActivity(), QuestionActivity.class);
                break;
            case R.id.rl_yuanbao:
                ShowActivity.showActivity(getAppActivity(), LogsDetailActivity.class);
                break;
            case R.id.rl_me_coupon:
                ShowActivity.showActivity(getAppActivity(), CouponLogsActivity.class);
                break;
            case R.id.rl_withdraw:
                // Withdrawal needs both a real name and an ID card. If either is empty, a prompt
                // dialog appears instead of the withdrawal screen.
                if (TextUtils.isEmpty(MatchSharedUtil.TrueName()) || TextUtils.isEmpty(MatchSharedUtil.IdCard())) {
                    if (trueNameDialog == null) {
                        trueNameDialog = TextDialog.createDialog(getAppActivity())
                                .setImageView(getResources().getDrawable(R.drawable.icon_unautherized))
                                .setMessage(getString(R.string.true_name_message))
                                .setLeftButton(getString(R.string.true_name_later))
                                .setRightButton(getString(R.string.true_name_go))
                                .setRightClick(new DialogYesClick() {
                                    @Override
                                    public void onYseClick() {
                                        // Unlike the apply buttons on the home and trader tabs,
                                        // this opens TrueNameActivity without a request code, so
                                        // no result comes back here.
                                        ShowActivity.showActivity(getAppActivity(), TrueNameActivity.class);
                                    }
                                });
                    }
                    trueNameDialog.show();

                } else {
                    ShowActivity.showActivity(getAppActivity(), WithDrawActivity.class);
                }
                break;

        }
    }

    @SuppressLint("MissingPermission")
    private void callPhone() {
        // ACTION_CALL needs the CALL_PHONE permission; the lint check is suppressed here. This is
        // only called after the CALL_PHONE request is granted.
        Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "01234567890"));
        intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentPhone);
    }

    @Override
    public void onRushUser(LoginUser loginUser) {
        // Saves before redrawing because setUserMessage reads only from the cache.
        MatchSharedUtil.saveUser(loginUser);
        setUserMessage();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the CALL_PHONE request is handled, and other codes do nothing after the super call.
        // grantResults can be empty when the request is interrupted, which the length check
        // covers.
        if (requestCode == RequestCode.CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                // On denial, shows a toast and places no call.
                showToast("没有拨号权限");
            }
        }
    }
}
