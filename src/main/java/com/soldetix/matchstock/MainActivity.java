/*
 * Hosts the app's three main tabs. A radio group chooses which fragment fills fl_main. Trader and
 * Mine are refused, and the group snaps back to the previous tab, until ShowActivity.isLogin
 * reports a login. On start it selects Home, runs an update check and opens LockActivity on top
 * when MatchSharedUtil.HandPass() returns a value. A fragment may register a RushData callback
 * through setRushData; it is fired when an APPLY_TRADER request returns RESULT_OK and dropped
 * whenever the tab changes.
 */
package com.soldetix.matchstock;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.soldetix.matchstock.activity.BaseActivity;
import com.soldetix.matchstock.activity.LockActivity;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.dialog.CheckUpdateDialog;
import com.soldetix.matchstock.fragment.HomeFragment;
import com.soldetix.matchstock.fragment.MineFragment;
import com.soldetix.matchstock.fragment.TraderFragment;
import com.soldetix.matchstock.intersenter.RushData;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.presenter.BasePresenter;

/**
 * The launcher: Home, Trader and Mine tabs; Trader and Mine ask for login first.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_main_menu)
    RadioGroup rgMainMenu;
    private RushData rushData;
    /**
     * Id of the tab whose fragment is showing. It is 0 until the first check, so the initial
     * rb_home selection is never taken for a repeat.
     */
    private int checkedId;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {
        rgMainMenu.setOnCheckedChangeListener(this);
        rgMainMenu.check(R.id.rb_home);
        new CheckUpdateDialog(this, false).checkUpdate();
        if (MatchSharedUtil.HandPass() != null) ShowActivity.showActivity(this, LockActivity.class);
    }

    @Override
    protected BasePresenter initPresent() {
        return null;
    }

    public void setRgMainMenu(int id) {
        rgMainMenu.check(id);
    }

    public void setRushData(RushData rushData) {
        this.rushData = rushData;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // This also stops the re-entrant call made by check(checkedId) below, which fires this
        // listener again with the old id.
        if (id == checkedId) {
            return;
        }
        if (id != R.id.rb_home && !ShowActivity.isLogin(this)) {
            rgMainMenu.check(checkedId);
            return;
        }
        checkedId = id;
        // A callback left by the previous tab's fragment must not receive results meant for the
        // new tab.
        rushData = null;
        Fragment fragment = id == R.id.rb_trader ? TraderFragment.newInstance()
                : id == R.id.rb_mine ? MineFragment.newInstance() : HomeFragment.newInstance();
        // commitAllowingStateLoss lets a tab change that arrives after the state is saved go
        // through instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful APPLY_TRADER result reaches the callback, and only if the current
        // tab's fragment registered one.
        if (requestCode == RequestCode.APPLY_TRADER && resultCode == RESULT_OK && rushData != null) {
            rushData.onRushData();
        }
    }
}
