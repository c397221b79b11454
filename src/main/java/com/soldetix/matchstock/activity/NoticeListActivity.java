/*
 * Shows a pull-to-refresh list of notices and opens a detail screen for the one tapped. The
 * activity supplies its layout, title, presenter and setup through base-class hooks, and the setup
 * wires the adapter, item clicks and both refresh gestures. Pulling down asks the presenter for
 * data and pulling up asks it for more. The presenter answers through onSuccess or onFail, and
 * each of these ends the refresh animation if one is running.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.NoticeAdapter;
import com.soldetix.matchstock.bean.Notice;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.listener.INoticeListView;
import com.soldetix.matchstock.presenter.NoticeListPresenter;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import java.util.List;

public class NoticeListActivity extends BaseActivity<NoticeListPresenter> implements INoticeListView {

    @BindView(R.id.pull_list_view)
    PullToRefreshListView pullListView;
    private NoticeAdapter adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_list_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.notice_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new NoticeAdapter(this);
        pullListView.setAdapter(adapter);
        pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Subtracts one from the list position before reading the adapter, so tapping
                // position 1 passes adapter item 0; the offset assumes one row sits ahead of the
                // adapter's items. The chosen notice is sent as a Parcelable under
                // IntentKey.NOTICE.
                bundle.putParcelable(IntentKey.NOTICE,adapter.getItem(position-1));
                ShowActivity.showActivity(NoticeListActivity.this,bundle,NoticeDetailActivity.class);
            }
        });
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
    protected NoticeListPresenter initPresent() {
        return new NoticeListPresenter();
    }

    @Override
    public void onSuccess(List<Notice> notices) {
        // Hands the whole received list to the adapter. The null check covers a callback that
        // arrives after unbind has cleared pullListView.
        adapter.setList(notices);
        if (pullListView != null && pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        if (pullListView != null && pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }

    }

}
