/*
 * Shows the coupon log as a pull-to-refresh list. Pull-down reloads through the presenter's
 * getDatas and pull-up loads more through getMore. The presenter delivers rows via onJybList,
 * which hands them to the adapter, and ends the gesture via onRefreshComplete.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.LogsAdapter;
import com.soldetix.matchstock.bean.Logs;
import com.soldetix.matchstock.listener.ILogsView;
import com.soldetix.matchstock.presenter.CouponPresenter;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import java.util.List;

public class CouponLogsActivity extends BaseActivity<CouponPresenter> implements ILogsView {

	private LogsAdapter logsAdapter;

	@BindView(R.id.pull_list_view)
	PullToRefreshListView pullListView;

	@Override
	protected int getLayout() {
		return R.layout.activity_list_layout;
	}

	@Override
	protected String initTitle() {
		return getString(R.string.coupon_log);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		logsAdapter = new LogsAdapter(this);
		pullListView.setAdapter(logsAdapter);
		// Each gesture direction maps to its own presenter call.
		pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				getPresenter().getDatas();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				getPresenter().getMore();
			}
		});

	}

	@Override
	protected CouponPresenter initPresent() {
		return new CouponPresenter();
	}

	@Override
	public void onJybList(List<Logs.Data> jybList) {
		logsAdapter.setList(jybList);
	}

	@Override
	public void onRefreshComplete() {
		super.onRefreshComplete();
		// Only a list that is still bound and still showing its refresh indicator is told to
		// finish, so a late callback after unbinding does nothing.
		if (pullListView != null && pullListView.isRefreshing()) pullListView.onRefreshComplete();

	}
}
