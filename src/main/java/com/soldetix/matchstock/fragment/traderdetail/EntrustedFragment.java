/*
 * Lists an account's pending orders in the same split table layout, with pull gestures to reload
 * or load more. newInstanse stores a plain account string; initData reads it back and builds and
 * attaches the adapters; and initPresent passes that string to EntrustedPresenter, so initData
 * must come before initPresent. The presenter reports rows through onSuccess, an error text
 * through onFail (shown as a toast) and the end of a pull through onRefreshComplete.
 */
package com.soldetix.matchstock.fragment.traderdetail;

import android.os.Bundle;
import android.widget.ScrollView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.TraderDetailActivity;
import com.soldetix.matchstock.adapter.EntrustedAdapter;
import com.soldetix.matchstock.adapter.EntrustedTitleAdapter;
import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.matchstock.fragment.BaseFragment;
import com.soldetix.matchstock.listener.IEntrustedView;
import com.soldetix.matchstock.presenter.EntrustedPresenter;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;
import com.soldetix.worklibrary.view.ListViewForScrollView;
import com.soldetix.worklibrary.view.SyncHorizontalScrollView;

import java.util.List;

/**
 * 类描述：交易界面
 */

public class EntrustedFragment extends BaseFragment<EntrustedPresenter, TraderDetailActivity> implements IEntrustedView {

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
     * Adapter for the content columns; it is paired with titleAdapter and both get the same list,
     * so the rows line up.
     */
    private EntrustedAdapter entrustedAdapter;

    private EntrustedTitleAdapter titleAdapter;

    /**
     * Null if no arguments were supplied; otherwise it is passed unchanged to the presenter.
     */
    private String accountID;

    @Override
    protected int getLayout() {
        return R.layout.fragment_entrusted_layout;
    }


    public static EntrustedFragment newInstanse(String account) {
        EntrustedFragment fragment = new EntrustedFragment();
        Bundle bundle = new Bundle();
        // The key "account" must match the one read back in initData.
        bundle.putString("account", account);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // The title and content scroll views are linked to each other in both directions.
        matchOperateRightTitleScrollView.setScrollView(matchOperateRightContentScrollView);
        matchOperateRightContentScrollView.setScrollView(matchOperateRightTitleScrollView);
        pullScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull down reloads from the start and pull up asks for more; completion arrives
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            accountID = bundle.getString("account");
        }
        // Unlike the deal list, this fragment creates its adapters here rather than in initView.
        // That means onSuccess depends on initData having run, with the list views already bound.
        entrustedAdapter = new EntrustedAdapter(getAppActivity());
        titleAdapter = new EntrustedTitleAdapter(getAppActivity());
        matchOperateLeftTitleListView.setAdapter(titleAdapter);
        matchOperateRightContentListView.setAdapter(entrustedAdapter);

    }

    @Override
    protected EntrustedPresenter initPresent() {
        return new EntrustedPresenter(accountID);
    }

    @Override
    public void onSuccess(List<Entrust> entrustList) {
        entrustedAdapter.setList(entrustList);
        titleAdapter.setList(entrustList);
    }

    @Override
    public void onFail(String msg) {
        // The failure text is shown as-is; neither adapter is touched, so the lists keep what they
        // held.
        showToast(msg);
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // The field is null after unbind, and only a running pull needs to be stopped.
        if (pullScrollView != null && pullScrollView.isRefreshing()) {
            pullScrollView.onRefreshComplete();
        }

    }
}
