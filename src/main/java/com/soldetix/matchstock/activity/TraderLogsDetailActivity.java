/*
 * Shows two log pages for the Account passed in the bundle, a trade-log detail page and an order
 * log, in a swipeable pager tied to a TabLayout. Tab titles come from the trader_log string array,
 * so its entries must follow the order in which the fragments are added.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.FragmentAdapter;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.fragment.traderlog.EntrustedLogFragment;
import com.soldetix.matchstock.fragment.traderlog.TraderLogDetailFragment;
import com.soldetix.worklibrary.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TraderLogsDetailActivity extends BaseActivity {


	@BindView(R.id.rank_tab_layout)
	TabLayout rankTabLayout;
	@BindView(R.id.rank_viewpager)
	ViewPager rankViewpager;
	private List<Fragment> fragmentList;

	@Override
	protected int getLayout() {
		return R.layout.activity_trader_log_detail;
	}

	@Override
	protected String initTitle() {
		return getString(R.string.trader_log_detail);
	}

	@Override
	protected void initData(Bundle bundle) {
		// Without a bundle nothing is attached, and the pager stays empty.
		if (bundle != null) {
			//接收到的用户比赛信息
			Account account = bundle.getParcelable(IntentKey.ACCOUNT);
			fragmentList = new ArrayList<>();
			fragmentList.add(TraderLogDetailFragment.newInstance(account));
			fragmentList.add(EntrustedLogFragment.newInstanse(String.valueOf(account.getAccount_id())));
			FragmentAdapter adapter = new FragmentAdapter(this, getSupportFragmentManager(), fragmentList, Arrays.asList(getResources().getStringArray(R.array.trader_log)));
			rankViewpager.setAdapter(adapter);
			rankTabLayout.setupWithViewPager(rankViewpager);
			// Keeping both pages off-screen means neither fragment is recreated when tabs switch.
			rankViewpager.setOffscreenPageLimit(fragmentList.size());
		}
	}

	@Override
	protected BasePresenter initPresent() {
		return null;
	}
}
