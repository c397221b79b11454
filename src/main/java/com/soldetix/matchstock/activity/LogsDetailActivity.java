/*
 * Lists log entries in a pull-to-refresh list fed by CoinPresenter. Pulling down calls getDatas
 * for fresh data, and pulling up calls getMore. Results arrive through onJybList, which hands the
 * list to LogsAdapter, and onRefreshComplete stops the list's refresh state.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.LogsAdapter;
import com.soldetix.matchstock.bean.Logs;
import com.soldetix.matchstock.listener.ILogsView;
import com.soldetix.matchstock.presenter.CoinPresenter;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import java.util.List;

public class LogsDetailActivity extends BaseActivity<CoinPresenter> implements ILogsView {
    @BindView(R.id.pull_list_view)
    PullToRefreshListView pullListView;

    private LogsAdapter logsAdapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_list_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.jyb_log);
    }

    @Override
    protected void initData(Bundle bundle) {
        logsAdapter=new LogsAdapter(this);
        pullListView.setAdapter(logsAdapter);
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
    protected CoinPresenter initPresent() {
        return new CoinPresenter();
    }

    @Override
    public void onJybList(List<Logs.Data> jybs) {
        // The list from the presenter is passed to the adapter whole, for both a refresh and a
        // load-more.
        logsAdapter.setList(jybs);
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // The null check covers a call that arrives after unbind has cleared the field.
        // isRefreshing skips ending a refresh that is not running.
        if (pullListView!=null&&pullListView.isRefreshing()){
            pullListView.onRefreshComplete();
        }
    }
}
