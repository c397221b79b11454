/*
 * Shows an account's completed deals as a split table and lets the user pull to reload it or load
 * more. newInstance packs the Account into the arguments, initData reads its id back, and
 * initPresent hands that id to TraderDealdesPresenter, so initData has to run before initPresent.
 * Pull gestures call the presenter, which answers through onDealList with rows and through
 * onRefreshComplete to stop the pull indicator.
 */
package com.soldetix.matchstock.fragment.traderdetail;

import android.os.Bundle;
import android.widget.ScrollView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.TraderDetailActivity;
import com.soldetix.matchstock.adapter.DealHistoryAdapter;
import com.soldetix.matchstock.adapter.DealSuccessTitleAdapter;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.Dealed;
import com.soldetix.matchstock.fragment.BaseFragment;
import com.soldetix.matchstock.listener.ITraderDealFragment;
import com.soldetix.matchstock.presenter.TraderDealdesPresenter;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;
import com.soldetix.worklibrary.view.ListViewForScrollView;
import com.soldetix.worklibrary.view.SyncHorizontalScrollView;

import java.util.List;

/**
 * 类描述：交易成功
 */

public class DealSucessFragment extends BaseFragment<TraderDealdesPresenter, TraderDetailActivity> implements ITraderDealFragment {

    @BindView(R.id.matchOperate_rightTitleScrollView)
    SyncHorizontalScrollView matchOperateRightTitleScrollView;
    @BindView(R.id.matchOperate_leftTitleListView)
    ListViewForScrollView matchOperateLeftTitleListView;
    @BindView(R.id.matchOperate_rightContentListView)
    ListViewForScrollView matchOperateRightContentListView;
    @BindView(R.id.matchOperate_rightContentScrollView)
    SyncHorizontalScrollView matchOperateRightContentScrollView;
    @BindView(R.id.pull_scrollView)
    PullToRefreshScrollView pullScrollView;


    /**
     * Both adapters get the same list: the left one draws the fixed title column and the right one
     * the scrollable content columns, so row i in each describes the same deal.
     */
    private DealHistoryAdapter historyAdapter;
    private DealSuccessTitleAdapter titleAdapter;

    /**
     * Stays null until initData finds arguments; it is the only input given to the presenter.
     */
    private String accountId;

    public static DealSucessFragment newInstance(Account account) {
        DealSucessFragment fragment = new DealSucessFragment();
        Bundle args = new Bundle();
        // Stored under the key "account", which initData reads back, so the two keys must match.
        args.putParcelable("account", account);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_deals_layout;
    }

    @Override
    protected void initView() {
        titleAdapter = new DealSuccessTitleAdapter(getAppActivity());
        matchOperateLeftTitleListView.setAdapter(titleAdapter);
        historyAdapter = new DealHistoryAdapter(getAppActivity());
        matchOperateRightContentListView.setAdapter(historyAdapter);

        // Each horizontal scroll view is handed the other, linking the title row and the content
        // area in both directions.
        matchOperateRightTitleScrollView.setScrollView(matchOperateRightContentScrollView);
        matchOperateRightContentScrollView.setScrollView(matchOperateRightTitleScrollView);
        pullScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull down asks for the first page again and pull up asks for the next; both end
                // through onRefreshComplete.
                getPresenter().getDatas();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getPresenter().getMore();
            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            Account account = getArguments().getParcelable("account");
            // The id is turned into its string form before the presenter sees it; an id of 1024
            // would become "1024".
            accountId = String.valueOf(account.getAccount_id());
        }
    }

    @Override
    protected TraderDealdesPresenter initPresent() {
        return new TraderDealdesPresenter(accountId);
    }

    @Override
    public void onDealList(List<Dealed> dealedList) {
        // Passing one list to both halves keeps the left and right rows aligned by index.
        historyAdapter.setList(dealedList);
        titleAdapter.setList(dealedList);
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // The field is null once the binding has been unbound, and the indicator only needs
        // stopping while a pull is actually running.
        if (pullScrollView != null && pullScrollView.isRefreshing()) {
            pullScrollView.onRefreshComplete();
        }
    }
}
