/*
 * Shows the account transaction log as a pull-to-refresh list and opens a detail screen for a
 * tapped entry. Pulling down asks the presenter for a fresh list and pulling up asks for more. The
 * presenter answers through onSuccess, which fills the adapter and ends the refresh animation. The
 * tapped entry travels to the detail screen as a Parcelable in a Bundle.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.AccountLogsAdapter;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.listener.IAccountLogsView;
import com.soldetix.matchstock.presenter.AccountLogsPresenter;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import java.util.List;

/**
 * 账户流水列表
 * */
public class AccountLogsActivity extends BaseActivity<AccountLogsPresenter> implements IAccountLogsView{

    @BindView(R.id.pull_list_view)
    PullToRefreshListView pullListView;

    /**
     * Created in initData and used by both the click listener and onSuccess, so neither may run
     * before initData.
     */
    private AccountLogsAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_list_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.trader_logs);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new AccountLogsAdapter(this);
        pullListView.setAdapter(adapter);

        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Results come back later through onSuccess, not from this call.
                getPresenter().getDatas();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPresenter().getMore();
            }
        });

        pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's positions run one above the adapter's indices, so a tap at position 1
                // reads adapter item 0.
                Bundle bundle = new Bundle();
                // The key "account" must match what TraderLogsDetailActivity reads.
                bundle.putParcelable(IntentKey.ACCOUNT,adapter.getItem(position-1));
                ShowActivity.showActivity(AccountLogsActivity.this,bundle,TraderLogsDetailActivity.class);
            }
        });

    }

    @Override
    protected AccountLogsPresenter initPresent() {
        return new AccountLogsPresenter();
    }

    @Override
    public void onSuccess(List<Account> accountList) {
        adapter.setList(accountList);
        // The adapter is updated first; the null check skips the refresh handling if the view
        // field has already been cleared by unbinding.
        if (pullListView!=null) {
            if (pullListView.isRefreshing())
                pullListView.onRefreshComplete();
        }
    }
}
