/*
 * Trader tab that lists the user's trading accounts from MineTraderPresnenter, with two summary
 * figures computed from that list. initData wires the adapter and pull-to-refresh: pulling down
 * reloads through getDatas and pulling up pages through loadMore. It also registers a RushData
 * hook through which MainActivity can request a reload. The presenter answers through
 * onRushMineTrader, which replaces the list and recomputes the totals, and through
 * onRefreshComplete, which stops the pull spinner. Tapping a row opens its detail screen.
 */
package com.soldetix.matchstock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.MainActivity;
import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.AccountLogsActivity;
import com.soldetix.matchstock.activity.ApplyTraderActivity;
import com.soldetix.matchstock.activity.TraderDetailActivity;
import com.soldetix.matchstock.activity.TrueNameActivity;
import com.soldetix.matchstock.adapter.MineTraderAdapter;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.intersenter.RushData;
import com.soldetix.matchstock.listener.IMineTraderView;
import com.soldetix.matchstock.presenter.MineTraderPresnenter;
import com.soldetix.matchstock.util.DateUtil;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;
import com.soldetix.worklibrary.view.ListViewForScrollView;

import java.util.List;

public class TraderFragment extends BaseFragment<MineTraderPresnenter, MainActivity> implements IMineTraderView, AdapterView.OnItemClickListener {

    @BindView(R.id.tv_trader_value)
    TextView tvTraderValue;
    @BindView(R.id.tv_delay_cost)
    TextView tvDelayCost;
    @BindView(R.id.pull_scrollView)
    PullToRefreshScrollView pullScrollView;
    @BindView(R.id.list_trader)
    ListViewForScrollView listTrader;
    private MineTraderAdapter mineTraderAdapter;

    public static TraderFragment newInstance() {
        TraderFragment fragment = new TraderFragment();
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trader_layout;
    }

    @Override
    protected void initView() {
        setTitleMessage(getString(R.string.trader_title));
    }

    @Override
    protected void initData() {
        mineTraderAdapter = new MineTraderAdapter(getAppActivity());
        listTrader.setAdapter(mineTraderAdapter);
        listTrader.setOnItemClickListener(this);
        pullScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getPresenter().getDatas();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getPresenter().loadMore();
            }
        });
        // Registers a reload hook with MainActivity, so the activity can trigger getDatas without
        // a pull gesture.
        getAppActivity().setRushData(new RushData() {
            @Override
            public void onRushData() {
                getPresenter().getDatas();
            }
        });
    }

    @Override
    protected MineTraderPresnenter initPresent() {
        return new MineTraderPresnenter();
    }

    @OnClick({R.id.rl_trader_apply, R.id.rl_trader_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_trader_apply:
                // Unlike the home tab's apply button, this branch runs without an isLogin check.
                if (TextUtils.isEmpty(MatchSharedUtil.TrueName()) || TextUtils.isEmpty(MatchSharedUtil.IdCard())) {
                    // Same gate and request codes as the home apply button.
                    ShowActivity.showActivityForResult(getAppActivity(), null, TrueNameActivity.class, RequestCode.TRUE_NAME);
                } else {
                    ShowActivity.showActivityForResult(getAppActivity(), null, ApplyTraderActivity.class, RequestCode.APPLY_TRADER);
                }
                break;
            case R.id.rl_trader_record:
                ShowActivity.showActivity(getAppActivity(), AccountLogsActivity.class);
                break;
        }
    }

    @Override
    public void onRushMineTrader(List<Account> accountList) {
        // The adapter gets the list as delivered, and the sums below cover every account in it, so
        // an empty list shows 0.00 for both figures.
        mineTraderAdapter.setList(accountList);
        double all_account = 0;
        double all_defer = 0;
        for (Account account : accountList) {
            all_account = all_account + account.getTotal_money();
            // Defer money counts only for accounts with auto_defer equal to 1 whose close date is
            // today; two such accounts with 12.5 and 30 give 42.50.
            if (account.getAuto_defer() == 1 && DateUtil.isToday(account.getClose_date())) {
                all_defer = all_defer + account.getDefer_money();
            }
        }
        // %1$,.2f groups thousands and keeps two decimals in the default locale, so 15000.5 shows
        // as 15,000.50.
        tvTraderValue.setText(String.format("%1$,.2f", all_account));
        tvDelayCost.setText(String.format("%1$,.2f", all_defer));
    }

    @Override
    public void onRefreshComplete() {
        // Calls onRefreshComplete only when the view is bound and a refresh is in progress;
        // otherwise this does nothing.
        if (pullScrollView != null && pullScrollView.isRefreshing()) {
            pullScrollView.onRefreshComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle = new Bundle();
        // Hands the tapped Account to TraderDetailActivity under IntentKey.ACCOUNT.
        bundle.putParcelable(IntentKey.ACCOUNT, mineTraderAdapter.getItem(i));
        ShowActivity.showActivity(getAppActivity(), bundle, TraderDetailActivity.class);
    }
}
