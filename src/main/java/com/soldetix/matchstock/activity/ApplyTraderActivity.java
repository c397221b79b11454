/*
 * Offers two plan buttons. Each starts ApplyTraderDetailActivity for APPLY_TRADER with the chosen
 * plan code under IntentKey.FLAG. When that screen returns RESULT_OK, this one returns RESULT_OK
 * too and closes.
 */
package com.soldetix.matchstock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.common.Commons;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.presenter.BasePresenter;

/**
 * Picks the plan, T1 or T9, and applies for it in ApplyTraderDetailActivity; its RESULT_OK is passed back.
 */
public class ApplyTraderActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_trader;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.trader_apply);
    }

    /**
     * Nothing to load: the layout and the click bindings are all this screen needs.
     */
    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected BasePresenter initPresent() {
        return null;
    }

    @OnClick({R.id.tv_apply_t1, R.id.tv_apply_t9})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // tv_apply_t1 sends Commons.T1; the only other bound button, tv_apply_t9, sends
        // Commons.T9.
        bundle.putString(IntentKey.FLAG, view.getId() == R.id.tv_apply_t1 ? Commons.T1 : Commons.T9);
        ShowActivity.showActivityForResult(this, bundle, ApplyTraderDetailActivity.class, RequestCode.APPLY_TRADER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.APPLY_TRADER && resultCode == RESULT_OK) {
            // Relays success to the screen that started this one, so both close in one step.
            setResult(RESULT_OK);
            finish();
        }
    }
}
