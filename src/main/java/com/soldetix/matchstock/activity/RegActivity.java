/*
 * Registers an account from a phone number, an SMS code and a password typed twice, using
 * LoginPresenter for both the code request and the registration. The phone watcher enables the
 * code button only for an 11-digit number that passes the phone check. After a code is sent,
 * TimeCount keeps that button disabled for five minutes. Both requests send the device IMSI, so
 * they need READ_PHONE_STATE; without it they request the permission and stop, and a denial brings
 * up a dialog that points to the app's settings page. On success the user is saved, RESULT_OK is
 * set and the activity finishes.
 */
package com.soldetix.matchstock.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.dialog.PromptTextDialog;
import com.soldetix.matchstock.listener.ILoginView;
import com.soldetix.matchstock.presenter.LoginPresenter;
import com.soldetix.matchstock.util.EditUtil;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.PhoneInfo;
import com.soldetix.worklibrary.util.PhoneFormatCheckUtils;

public class RegActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    @BindView(R.id.et_user_name)
    TextInputEditText etUserName;
    @BindView(R.id.et_user_pass)
    TextInputEditText etUserPass;
    @BindView(R.id.et_again_user_pass)
    TextInputEditText etAgainUserPass;
    @BindView(R.id.tv_reg_button)
    TextView tvRegButton;
    @BindView(R.id.ti_user_name)
    TextInputLayout tiUserName;
    @BindView(R.id.ti_user_pass)
    TextInputLayout tiUserPass;
    @BindView(R.id.ti_again_user_pass)
    TextInputLayout tiAgainUserPass;
    @BindView(R.id.imv_rule)
    ImageView cbRule;
    @BindView(R.id.et_code)
    TextInputEditText etCode;
    @BindView(R.id.it_code)
    TextInputLayout itCode;
    @BindView(R.id.btn_code)
    Button btnCode;

    /**
     * The terms dialog, built on the first tap of the terms text and reused after that.
     */
    private PromptTextDialog promptTextDialog;
    /**
     * Created on the first successful code request, reused on later ones, and cancelled in
     * onDestroy.
     */
    private TimeCount timecount;//获取验证码计时器

    @Override
    protected int getLayout() {
        return R.layout.activity_reg_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.reg);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The format is checked only at exactly 11 characters. Any other length, such as
                // 10 digits, disables the code button without an error. An invalid 11-digit number
                // shows the format error and also disables it.
                if (s.toString().length() == 11) {
                    //合法化验证
                    if (!PhoneFormatCheckUtils.isPhoneLegal(s.toString())) {
                        EditUtil.showError(tiUserName, getString(R.string.err_phone_format));
                        btnCode.setEnabled(false);
                        btnCode.setSelected(false);
                    } else {
                        btnCode.setEnabled(true);
                        btnCode.setSelected(true);
                    }
                } else {
                    btnCode.setEnabled(false);
                    btnCode.setSelected(false);
                }
            }
        });
        // The terms image starts selected. The ll_rule toggle then keeps the register button's
        // enabled state equal to it.
        cbRule.setSelected(true);
    }

    @Override
    protected LoginPresenter initPresent() {
        return new LoginPresenter();
    }

    /**
     * One request code serves both permission requests, so onRequestPermissionsResult can
     * recognise either of them.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;//请求权限
    @OnClick({R.id.tv_reg_button, R.id.ll_rule, R.id.tv_rule, R.id.btn_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
                case R.id.btn_code: {
                    String phone = etUserName.getText().toString();
                    // Goes on only when EditUtil.isEmpty reports the phone as not empty. The
                    // layout and message passed in are used for the empty case.
                    if (!EditUtil.isEmpty(tiUserName, phone, getString(R.string.err_phone))) {
                        if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                            EditUtil.showError(tiUserName, getString(R.string.err_phone_format));
                            break;
                        }
                        if (!EditUtil.isEmpty(tiUserName, phone, getString(R.string.err_phone))) {
                            // Without READ_PHONE_STATE the IMSI can't be read, so the permission
                            // is requested and the click ends. onRequestPermissionsResult doesn't
                            // resume the request, so the user must tap again after granting.
                            if (ActivityCompat.checkSelfPermission(RegActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(RegActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSION_REQUEST_CODE);
                                return;
                            }
                            showLoading(getString(R.string.loading_get_code));
                            // The IMSI from PhoneInfo is sent with the phone number, and
                            // getCodeSuccess or getCodeFail follows.
                            getPresenter().getCode(phone, PhoneInfo.getIMSI(getBaseContext()));
                        }
                    }
                    break;

            }
            case R.id.ll_rule:
                // Toggles the terms selection. Unchecking disables registration and checking again
                // re-enables it.
                cbRule.setSelected(!cbRule.isSelected());
                tvRegButton.setEnabled(cbRule.isSelected());
                break;
            case R.id.tv_reg_button:
                String phone = etUserName.getText().toString();
                // Checks run in a fixed order: phone, phone format, code, password, repeated
                // password. The first failure breaks out, so at most one problem is reported per
                // tap.
                if (!EditUtil.isEmpty(tiUserName, phone, getString(R.string.err_phone))) {
                    if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                        EditUtil.showError(tiUserName, getString(R.string.err_phone_format));
                        break;
                    }
                    String code = etCode.getText().toString();
                    if (EditUtil.isEmpty(itCode, code, getString(R.string.err_code))) {
                        break;
                    }
                    String userPass = etUserPass.getText().toString();
                    // An empty password breaks out. A filled one falls through to the repeat
                    // check.
                    if (!EditUtil.isEmpty(tiUserPass, userPass, getString(R.string.err_pwd))) {
                    }else {
                        break;
                    }
                    String againUserPass = etAgainUserPass.getText().toString();
                    if (!EditUtil.isEmpty(tiAgainUserPass, againUserPass, getString(R.string.err_pass_again))) {
                        // The passwords must match exactly, case and spaces included, because
                        // String.equals compares every character.
                        if (!userPass.equals(againUserPass)) {
                            EditUtil.showError(tiAgainUserPass, getString(R.string.err_pass_default));
                            break;
                        }
                    } else {
                        break;
                    }
                    // Same permission gate as the code request: with the grant missing, nothing is
                    // sent and the user must tap register again.
                    if (ActivityCompat.checkSelfPermission(RegActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(RegActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSION_REQUEST_CODE);
                        return;
                    }
                    showLoading(getString(R.string.loading_regist));
                    // The argument order is IMSI, phone, code, password, and regSuccess or regFail
                    // follows.
                    getPresenter().reg(PhoneInfo.getIMSI(getBaseContext()), phone, code, userPass);

                }
                break;
            case R.id.tv_rule:
                if (promptTextDialog == null) {
                    promptTextDialog = PromptTextDialog.createDialog(this)
                            .setTitle("服务协议")
                            .setMessage(getString(R.string.reg_text));
                }
                promptTextDialog.show();
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any single denied entry counts as a failure. An empty grantResults array, which Android
        // returns when the request is interrupted, leaves isAllGranted true, so no dialog opens.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (!isAllGranted) {
                openAppDetails();
            }
            return;
        }
    }
    /**
     * 打开 APP 的详情设置
     */
    private void openAppDetails() {
        // Explains why the permission is needed and offers to open this app's details page in
        // system settings, where it can be granted by hand.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("注册账号需要获取手机唯一识别码来保证账号安全！");
        builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and the recents list, so leaving it returns here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * The login and reset callbacks belong to ILoginView and are left empty on this screen.
     */
    @Override
    public void onLoginSucess(LoginUser user) {

    }

    @Override
    public void onLoginFail(String errorMsg) {

    }

    @Override
    public void getCodeSuccess() {
        dissLoading();
        showToast(getString(R.string.success_get_code));
        if (timecount == null) {
            // Five minutes in total, 1000 * 60 * 5 = 300000 ms, ticking every 1000 ms. A single
            // timer instance is kept and started again on each later success.
            timecount = new TimeCount(1000 * 60 * 5, 1000);
        }
        timecount.start();
    }

    @Override
    public void getCodeFail() {
        dissLoading();
        showToast(getString(R.string.fail_get_code));

    }

    @Override
    public void restFroget() {

    }

    @Override
    public void restFrogetFail() {

    }

    @Override
    public void regSuccess(LoginUser user) {
        dissLoading();
        showToast("注册成功");
        MatchSharedUtil.saveUser(user);
        // The user is stored through MatchSharedUtil before RESULT_OK is set and the activity
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void regFail() {
        // Only the loading view is dismissed, and no message is shown from here.
        dissLoading();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from changing btnCode after the activity is destroyed.
        if (timecount != null) {
            timecount.cancel();
        }
        super.onDestroy();
    }

    ///验证码计时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // At the end of the countdown the button is enabled again with a retry label, whatever
            // the phone field holds at that moment.
            btnCode.setText("重新获取验证码");
            btnCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick keeps the button disabled and shows whole seconds left by integer
            // division. For example, 299500 ms shows as 299秒.
            btnCode.setEnabled(false);
            btnCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
