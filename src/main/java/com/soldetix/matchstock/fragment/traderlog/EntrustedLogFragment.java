/*
 * Shows an account's entrust records as a table whose left column and right columns are separate
 * lists, with the right title header and the right content area each in a horizontal scroll view
 * tied to the other. The account id arrives in the fragment arguments, is read in initData and is
 * handed to the presenter built in initPresent, so the presenter gets null if initPresent runs
 * first. Pulling down asks the presenter to reload and pulling up asks it for more. The presenter
 * answers through onSuccess, onFail and onRefreshComplete.
 */
package com.soldetix.matchstock.fragment.traderlog;

import android.os.Bundle;
import android.widget.ScrollView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.TraderLogsDetailActivity;
import com.soldetix.matchstock.adapter.EntrustedAdapter;
import com.soldetix.matchstock.adapter.EntrustedTitleAdapter;
import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.matchstock.fragment.BaseFragment;
import com.soldetix.matchstock.listener.IEntrustedView;
import com.soldetix.matchstock.presenter.EntrustedLogPresenter;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;
import com.soldetix.worklibrary.view.ListViewForScrollView;
import com.soldetix.worklibrary.view.SyncHorizontalScrollView;

import java.util.List;

public class EntrustedLogFragment extends BaseFragment<EntrustedLogPresenter, TraderLogsDetailActivity> implements
        IEntrustedView {

    @BindView(R.id.matchOperate_rightTitleScrollView)
    SyncHorizontalScrollView matchOperateRightTitleScrollView;// 表格右标题头部滚动view
    @BindView(R.id.matchOperate_leftTitleListView)
    ListViewForScrollView matchOperateLeftTitleListView;// 表格左标题头部listview
    /**
     * Right-hand rows, fed the same list as the left title list, so row i in both lists refers to
     * one Entrust.
     */
    @BindView(R.id.matchOperate_rightContentListView)
    ListViewForScrollView matchOperateRightContentListView;
    @BindView(R.id.matchOperate_rightContentScrollView)
    SyncHorizontalScrollView matchOperateRightContentScrollView;
    @BindView(R.id.pull_scrollView)
    PullToRefreshScrollView pullScrollView;
    private EntrustedAdapter entrustedAdapter;
    private EntrustedTitleAdapter titleAdapter;
    /**
     * Null when the fragment has no arguments; it is only read in initData.
     */
    private String accountID;

    /**
     * Stores the id under "account", the key initData reads back; changing one key without the
     * other leaves accountID null.
     */
    public static EntrustedLogFragment newInstanse(String accountID) {
        EntrustedLogFragment entrustedLogFragment = new EntrustedLogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account", accountID);
        entrustedLogFragment.setArguments(bundle);
        return entrustedLogFragment;
    }

    @Override protected int getLayout() {
        return R.layout.fragment_entrusted_layout;
    }

    @Override protected void initView() {
        // Each scroll view is given the other, so scrolling the header or the content moves both
        // and the column headings stay over their columns.
        matchOperateRightTitleScrollView.setScrollView(matchOperateRightContentScrollView);
        matchOperateRightContentScrollView.setScrollView(matchOperateRightTitleScrollView);
        // OnRefreshListener2 splits the two gestures: pull-down calls getDatas and pull-up calls
        // getMore.
        pullScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getPresenter().getDatas();
            }

            @Override public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getPresenter().getMore();
            }
        });
    }

    @Override protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            accountID = bundle.getString("account");
        }
        // Both adapters are built and attached here, before any data arrives; onSuccess fills them
        // later.
        entrustedAdapter = new EntrustedAdapter(getAppActivity());
        titleAdapter = new EntrustedTitleAdapter(getAppActivity());
        matchOperateLeftTitleListView.setAdapter(titleAdapter);
        matchOperateRightContentListView.setAdapter(entrustedAdapter);
    }

    @Override protected EntrustedLogPresenter initPresent() {
        return new EntrustedLogPresenter(accountID);
    }

    /**
     * Hands the same list to both adapters, so the left and right lists have the same row count
     * and stay aligned.
     */
    @Override public void onSuccess(List<Entrust> mData) {
        entrustedAdapter.setList(mData);
        titleAdapter.setList(mData);
    }

    @Override public void onFail(String msg) {
        showToast(msg);
    }

    /**
     * The null check covers a callback that arrives after unbind has cleared pullScrollView;
     * isRefreshing limits the completion call to a pull that is actually in progress.
     */
    @Override public void onRefreshComplete() {
        super.onRefreshComplete();
        if (pullScrollView != null && pullScrollView.isRefreshing()) {
            pullScrollView.onRefreshComplete();
        }
    }
}
