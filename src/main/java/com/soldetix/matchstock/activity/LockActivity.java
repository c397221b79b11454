/*
 * Keeps the app behind the hand pass. Each entry in UnLockView is compared with
 * MatchSharedUtil.HandPass(), and a match closes the screen. After five failed entries, or when
 * either bottom option is tapped, it logs out and removes all activities; tv_change also opens
 * LoginActivity before clearing. Back presses are swallowed, so the screen cannot be skipped.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.util.ActivityUtil;
import com.soldetix.worklibrary.view.UnLockView;

public class LockActivity extends BaseActivity {


    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.un_lock_view)
    UnLockView unLockView;
    private String pwd;
    /**
     * Counts down once per failure. For example, the first wrong entry shows 4 tries left, and the
     * fifth brings it to 0, which triggers the logout.
     */
    private int attemptsLeft = 5;

    @Override
    protected int getLayout() {
        return R.layout.activity_open_lock_layout;
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {
        tvMessage.setText(MatchSharedUtil.NickName());
        pwd = MatchSharedUtil.HandPass();
        unLockView.setMode(33);
        unLockView.setOnUnlockListener(new UnLockView.OnUnlockListener() {
            @Override
            public boolean isUnlockSuccess(String s) {
                // When no pass is stored, every entry fails, so each try still counts against the
                // limit.
                return pwd!=null&&pwd.equals(s);
            }

            @Override
            public void onSuccess(String s) {
                finish();
            }

            @Override
            public void onFailure() {
                attemptsLeft--;
                if (attemptsLeft>0) {
                    tvMessage.setTextColor(getResources().getColor(R.color.red));
                    tvMessage.setText(String.format(getString(R.string.hand_fail_amount),attemptsLeft));
                }
                else {
                    Logout();
                    showToast("验证失败，退出登录！");
                    ActivityUtil.removeAllActivity();
                }
            }
        });
    }






    @Override
    protected BasePresenter initPresent() {
        return null;
    }


    @OnClick({R.id.tv_pass, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pass:
                Logout();
                ActivityUtil.removeAllActivity();
                break;
            case R.id.tv_change:
                Logout();
                ShowActivity.showActivity(this, LoginActivity.class);
                ActivityUtil.removeAllActivity();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming Back means the lock can only be left by unlocking or by one of the logout
        // options.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
