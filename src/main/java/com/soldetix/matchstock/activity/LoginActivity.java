/*
 * Login screen that checks the phone and password fields, then hands them to LoginPresenter and
 * waits for its callback. A loading indicator is shown before the request. onLoginSucess and
 * onLoginFail both dismiss it, and success also saves the returned user through
 * MatchSharedUtil.saveUser before closing. Registration is started for a result, so a successful
 * sign-up closes this screen too. The code, reset and registration callbacks of ILoginView are
 * left empty here.
 */
package com.soldetix.matchstock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.listener.ILoginView;
import com.soldetix.matchstock.presenter.LoginPresenter;
import com.soldetix.matchstock.util.EditUtil;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.matchstock.view.GlideOptionsManager;
import com.soldetix.matchstock.view.GlideRoundTransform;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {


    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    @BindView(R.id.et_user_name)
    TextInputEditText etUserName;
    @BindView(R.id.ti_user_name)
    TextInputLayout tiUserName;
    @BindView(R.id.et_user_pass)
    TextInputEditText etUserPass;
    @BindView(R.id.ti_user_pass)
    TextInputLayout tiUserPass;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_layout;
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {
        Glide.with(this).load(R.drawable.turtle_big).apply(GlideOptionsManager.getInstance().getRequestOptions()
                .transform(new GlideRoundTransform(5))).into(imvLogo);
    }

    @Override
    protected LoginPresenter initPresent() {
        return new LoginPresenter();
    }


    @OnClick({R.id.tv_login_button, R.id.tv_create,R.id.tv_find_pass,R.id.imv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_close:
                finish();
                break;
            case R.id.tv_find_pass:
                ShowActivity.showActivity(this, FindPassActivity.class);
                break;
            case R.id.tv_create:
                // A RESULT_OK from registration also closes this screen (see
                // onActivityResult).
                ShowActivity.showActivityForResult(this, null, RegActivity.class, RequestCode.REGISTER);
                break;
            case R.id.tv_login_button:
                String phone = etUserName.getText().toString();
                // The fields are checked in order, and the method returns at the first one
                // EditUtil.isEmpty flags. No loading indicator or request starts while either
                // field is empty.
                if (EditUtil.isEmpty(tiUserName,phone,getString(R.string.err_phone))){
                    return;
                }
                String pass = etUserPass.getText().toString();
                if (EditUtil.isEmpty(tiUserPass,pass,getString(R.string.err_pwd))){
                    return;
                }
                // The indicator goes up before the request is sent. Both login callbacks call
                // dissLoading, so it comes down on success and on failure.
                showLoading(getString(R.string.loading_login));
                getPresenter().login(phone,pass);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REGISTER:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onLoginSucess(LoginUser user) {
        dissLoading();
        showToast("登录成功");
        // The user is stored before finish(), in the same MatchSharedUtil store that HandActivity
        // and LockActivity read from.
        MatchSharedUtil.saveUser(user);
        finish();
    }

    @Override
    public void onLoginFail(String msge) {
        dissLoading();
        showToast(msge);
    }

    /**
     * Left empty. This screen only acts on the login callbacks of ILoginView.
     */
    @Override
    public void getCodeSuccess() {
    }

    @Override
    public void getCodeFail() {

    }

    @Override
    public void restFroget() {

    }

    @Override
    public void restFrogetFail() {

    }

    @Override
    public void regSuccess(LoginUser user) {

    }

    @Override
    public void regFail() {

    }
}
