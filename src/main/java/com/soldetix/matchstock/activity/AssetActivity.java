/*
 * Shows the asset log as a pull-to-refresh list. Pulling down asks the presenter to reload and
 * pulling up asks it for more. The presenter answers through onAssetsLogs, whose list goes
 * straight to the adapter, and through onRefreshComplete, which ends the gesture.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.AssetAdapter;
import com.soldetix.matchstock.bean.AssetLogs;
import com.soldetix.matchstock.listener.IAssetsView;
import com.soldetix.matchstock.presenter.AssetsLogsPresenter;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import java.util.List;

public class AssetActivity extends BaseActivity<AssetsLogsPresenter> implements IAssetsView {

	private AssetAdapter assetAdapter;

	@BindView(R.id.pull_list_view)
	PullToRefreshListView pullListView;

	@Override
	protected int getLayout() {
		return R.layout.activity_list_layout;
	}

	@Override
	protected String initTitle() {
		return getString(R.string.asset_log);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		assetAdapter = new AssetAdapter(this);
		pullListView.setAdapter(assetAdapter);
		// OnRefreshListener2 separates the two gestures, so pull-down and pull-up reach different
		// presenter calls.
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
	protected AssetsLogsPresenter initPresent() {
		return new AssetsLogsPresenter();
	}

	@Override
	public void onAssetsLogs(List<AssetLogs.Data> dataList) {
		assetAdapter.setList(dataList);
	}

	@Override
	public void onRefreshComplete() {
		super.onRefreshComplete();
		// The null check covers a callback arriving once the bound view has been cleared. Only a
		// list still showing its refresh indicator is told to finish.
		if (pullListView != null && pullListView.isRefreshing()) pullListView.onRefreshComplete();

	}
}
