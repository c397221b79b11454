/*
 * Resets a forgotten password by phone verification. Four text watchers each keep one flag, for
 * phone, code, password and repeated password, and the submit button is enabled only while all
 * four hold. Getting a code first needs the phone-state permission, because the device's IMSI goes
 * to the presenter with the number; if the permission is refused, the user is offered the app's
 * settings page. The presenter answers through ILoginView: a sent code starts a 60 second
 * countdown on the code button, and a completed reset closes the screen.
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
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.listener.ILoginView;
import com.soldetix.matchstock.presenter.LoginPresenter;
import com.soldetix.matchstock.util.EditUtil;
import com.soldetix.matchstock.util.PhoneInfo;
import com.soldetix.worklibrary.util.PhoneFormatCheckUtils;

public class FindPassActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    @BindView(R.id.et_user_name)
    TextInputEditText etUserName;

    @BindView(R.id.ti_user_name)
    TextInputLayout tiUserName;

    @BindView(R.id.et_code)
    TextInputEditText etCode;

    @BindView(R.id.et_user_pass)
    TextInputEditText etUserPass;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.btn_code)
    Button btnCode;

    @BindView(R.id.et_again_user_pass)
    TextInputEditText etAgainUserPass;

    @BindView(R.id.ti_again_user_pass)
    TextInputLayout tiAgainUserPass;
    /**
     * Validity flags, each set only by its own field's watcher and read together by setTvCommit.
     */
    private boolean phone, code, pass, againpass;
    /**
     * Created on the first successful code request, reused afterwards and cancelled in onDestroy.
     */
    private TimeCount timecount;

    @Override
    protected int getLayout() {
        return R.layout.activity_find_pass_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.rest_pass);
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
                // Only an 11-character entry is checked for format; any other length just disables
                // the code button and shows no error.
                if (s.toString().length() == 11) {
                    if (!PhoneFormatCheckUtils.isPhoneLegal(s.toString())) {
                        EditUtil.showError(tiUserName, getString(R.string.err_phone_format));
                        btnCode.setEnabled(false);
                        phone = false;
                        setTvCommit();
                    } else {
                        phone = true;
                        // If a countdown is running, its next onTick disables the button again.
                        btnCode.setEnabled(true);
                        setTvCommit();
                    }
                } else {
                    btnCode.setEnabled(false);
                    phone = false;
                    setTvCommit();
                }

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked, so any six characters, e.g. "12a4b6", count as a
                // code.
                code = s.length() == 6 ? true : false;
                setTvCommit();
            }
        });
        etUserPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both passwords need at least eight characters; whether they match is checked
                // only on submit.
                pass = s.length() >= 8 ? true : false;
                setTvCommit();
            }
        });
        etAgainUserPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                againpass = s.length() >= 8 ? true : false;
                // Typing in the repeat field clears the mismatch error that the submit check
                // shows.
                EditUtil.clearError(tiAgainUserPass);
                setTvCommit();
            }
        });

    }

    private void setTvCommit() {
        // Example: a valid phone, a six-character code and two eight-character passwords enable
        // submit; deleting one code character disables it again.
        tvCommit.setEnabled(phone && code && pass && againpass);
    }

    @Override
    protected LoginPresenter initPresent() {
        return new LoginPresenter();
    }


    @OnClick({R.id.btn_code, R.id.tv_commit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_code:
                // The permission is checked on every tap because the IMSI read below needs it;
                // without it, the code request waits for onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    // The request code must match the one checked in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_PHONE_STATE}, RequestCode.PHONE_PARMISS);
                } else {
                    showLoading(getString(R.string.loading_get_code));
                    getPresenter().getCode(etUserName.getText().toString(), PhoneInfo.getIMSI(getBaseContext()));
                }
                break;
            case R.id.tv_commit:
                // Mismatched passwords stop the submit with an error under the repeat field, and
                // no request is sent.
                if (!etUserPass.getText().toString().equals(etAgainUserPass.getText().toString())) {
                    EditUtil.showError(tiAgainUserPass, getString(R.string.err_pass_default));
                    return;
                }
                showLoading(getString(R.string.loading_submit));
                // The argument order differs from getCode: IMSI first, then phone, code and new
                // password.
                getPresenter().restForget(PhoneInfo.getIMSI(getBaseContext()), etUserName.getText().toString(), etCode.getText().toString(), etUserPass.getText().toString());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        if (requestCode == RequestCode.PHONE_PARMISS) {
            boolean isAllGranted = true;
            // A single denied entry sends the user to the settings dialog instead of requesting a
            // code.
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                showLoading(getString(R.string.loading_get_code));
                getPresenter().getCode(etUserName.getText().toString(), PhoneInfo.getIMSI(getBaseContext()));
            } else {
                openAppDetails();
            }

        }
    }


    /**
     * Builds a dialog whose positive button opens this app's system details page, where the
     * permission can be granted by hand; the negative button only dismisses it.
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("获取验证码需要获取手机唯一识别码来保证账号安全！");
        builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // These flags open the settings page in its own task and keep it out of the back
                // stack and the recents list.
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
     * Login and registration callbacks come with the shared ILoginView and are left empty on this
     * screen.
     */
    @Override
    public void onLoginSucess(LoginUser loginUser) {

    }

    @Override
    public void onLoginFail(String msg) {

    }

    @Override
    public void getCodeSuccess() {
        dissLoading();
        showToast(getString(R.string.success_get_code));
        // The timer runs 60000 ms in steps of 1000 ms, so the button counts down for about a
        // minute.
        if (timecount == null)
            timecount = new TimeCount(60000, 1000);
        timecount.start();
    }

    @Override
    public void getCodeFail() {
        dissLoading();
        showToast(getString(R.string.fail_get_code));
    }

    @Override
    public void restFroget() {
        dissLoading();
        showToast(getString(R.string.success_rest_pass));
        // A successful reset closes the screen.
        finish();
    }

    @Override
    public void restFrogetFail() {
        dissLoading();
        showToast(getString(R.string.fail_rest_pass));
    }

    @Override
    public void regSuccess(LoginUser loginUser) {

    }

    @Override
    public void regFail() {

    }

    @Override
    protected void onDestroy() {
        if (timecount != null) {
            // Cancelling stops further ticks that would update the button once the activity is
            // destroyed.
            timecount.cancel();
        }
        super.onDestroy();
    }


    /**
     * Drives the code button during the wait: each tick shows the whole seconds left and keeps the
     * button disabled, and finishing re-enables it with a retry label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnCode.setText("重新获取验证码");
            btnCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setEnabled(false);
            // Integer division truncates, e.g. 59400 ms left shows as 59.
            btnCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
